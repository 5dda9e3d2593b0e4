/*
 * Holds ten private numeric and boolean fields, each starting at zero or false, and eight private
 * methods that return a fixed zero or null constant.
 */
package com.talrovan.reader.dynamic;

public class EngineSettings {

	private float ratio = 0.0f;
	private int count = 0;
	private boolean enabled = false;
	private double amount = 0.0d;
	private float scale = 0.0f;
	private int index = 0;
	private float weight = 0.0f;
	private long timestamp = 0;
	private double factor = 0.0d;
	/**
	 * size, like count and index, is an int starting at 0 that nothing here reassigns.
	 */
	private int size = 0;

	private double defaultAmount() {
		return 0.0d;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private String defaultLabel() {
		return null;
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

	private Object defaultPayload() {
		return null;
	}

	private Object defaultTarget() {
		return null;
	}
}
