/*
 * Holds ten private fields at false, zero or null and eight private methods each returning a
 * constant; all members are private, so outside code can only construct instances.
 */
package com.talrovan.reader.dynamic;

public class EngineStatus {

	private boolean enabled = false;
	private boolean ready = false;
	private Object payload = null;
	private float ratio = 0.0f;
	private double amount = 0.0d;
	private String label = null;
	private float scale = 0.0f;
	private long timestamp = 0;
	/**
	 * weight starts at 0.0f and nothing in the class assigns it.
	 */
	private float weight = 0.0f;
	private double factor = 0.0d;

	private String defaultLabel() {
		return null;
	}

	private Object defaultPayload() {
		return null;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private int defaultCount() {
		return 0;
	}
}
