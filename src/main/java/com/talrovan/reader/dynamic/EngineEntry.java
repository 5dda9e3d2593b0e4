/*
 * Defines ten private fields, mostly floating-point, each beginning at zero or null, plus eight
 * private methods returning fixed zero, false or null values that ignore the fields.
 */
package com.talrovan.reader.dynamic;

public class EngineEntry {

	private double amount = 0.0d;
	private String label = null;
	private double factor = 0.0d;
	private double score = 0.0d;
	private Object payload = null;
	private float ratio = 0.0f;
	private long timestamp = 0;
	private double rate = 0.0d;
	private float scale = 0.0f;
	private Object target = null;

	private int defaultCount() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private float defaultScale() {
		return 0.0f;
	}

	/**
	 * Returns float 0.0f with no field consulted.
	 */
	private float defaultWeight() {
		return 0.0f;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private String defaultLabel() {
		return null;
	}
}
