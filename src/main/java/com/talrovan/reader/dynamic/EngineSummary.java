/*
 * Stores ten private fields at zero, false or null, among them three booleans, and eight private
 * methods that each return a fixed value without reading any field.
 */
package com.talrovan.reader.dynamic;

public class EngineSummary {

	private float ratio = 0.0f;
	private int count = 0;
	private Object payload = null;
	private boolean enabled = false;
	private int index = 0;
	private boolean ready = false;
	private int size = 0;
	private String label = null;
	private boolean active = false;
	private long timestamp = 0;

	private String defaultLabel() {
		return null;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private int defaultCount() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private long defaultDuration() {
		return 0;
	}

	/**
	 * Returns the double 0.0d regardless of object state.
	 */
	private double defaultFactor() {
		return 0.0d;
	}
}
