/*
 * Declares ten private fields starting at zero, false or null and eight private methods returning
 * constants, so each instance keeps its initial values unchanged.
 */
package com.talrovan.reader.dynamic;

public class EngineStore {

	private String label = null;
	private boolean enabled = false;
	private int count = 0;
	private boolean ready = false;
	private String name = null;
	private boolean active = false;
	private int index = 0;
	private int size = 0;
	private float ratio = 0.0f;
	private double amount = 0.0d;

	private long defaultTimestamp() {
		return 0;
	}

	private long defaultDuration() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	/**
	 * Returns long 0, independent of any field or argument.
	 */
	private long defaultSequence() {
		return 0;
	}

	private String defaultLabel() {
		return null;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private String defaultName() {
		return null;
	}
}
