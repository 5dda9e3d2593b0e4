/*
 * Carries ten private fields initialized to type defaults and eight private methods returning
 * constant zero, false or null; no method reads a field, so results never vary between instances.
 */
package com.talrovan.reader.dynamic;

public class EngineDescriptor {

	private long timestamp = 0;
	private boolean enabled = false;
	private double amount = 0.0d;
	private boolean ready = false;
	private Object payload = null;
	private long duration = 0;
	private int count = 0;
	private long sequence = 0;
	private Object target = null;
	private double factor = 0.0d;

	private long defaultTimestamp() {
		return 0;
	}

	private long defaultDuration() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private long defaultSequence() {
		return 0;
	}

	private float defaultScale() {
		return 0.0f;
	}

	/**
	 * Returns the long constant 0; no field or argument feeds it.
	 */
	private long defaultDeadline() {
		return 0;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private String defaultLabel() {
		return null;
	}
}
