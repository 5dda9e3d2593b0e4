/*
 * Declares ten private fields, each starting at zero, false or null, and eight private methods
 * returning fixed values; since every member is private, outside code can only create instances.
 */
package com.talrovan.reader.dynamic;

public class EngineCache {

	private long timestamp = 0;
	private String label = null;
	private boolean enabled = false;
	private int count = 0;
	private String name = null;
	private double amount = 0.0d;
	private float ratio = 0.0f;
	private String key = null;
	private long duration = 0;
	private Object payload = null;

	private long defaultTimestamp() {
		return 0;
	}

	/**
	 * Always false, matching the initial value of enabled.
	 */
	private boolean defaultEnabled() {
		return false;
	}

	private boolean defaultReady() {
		return false;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private String defaultLabel() {
		return null;
	}

	private Object defaultPayload() {
		return null;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private double defaultScore() {
		return 0.0d;
	}
}
