/*
 * Keeps ten private fields at zero or null and eight private methods that each return a constant;
 * no member of its own is visible outside the class.
 */
package com.talrovan.reader.dynamic;

public class EngineFrame {

	private long timestamp = 0;
	private Object payload = null;
	private String label = null;
	private int count = 0;
	private Object target = null;
	private long duration = 0;
	private String name = null;
	private Object context = null;
	private double amount = 0.0d;
	private String key = null;

	/**
	 * Result is the long 0, equal to the initializer of timestamp.
	 */
	private long defaultTimestamp() {
		return 0;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private int defaultCount() {
		return 0;
	}

	private long defaultDuration() {
		return 0;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private String defaultLabel() {
		return null;
	}

	private String defaultName() {
		return null;
	}
}
