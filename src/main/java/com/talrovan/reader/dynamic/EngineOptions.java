/*
 * Stores ten private fields, mostly int and long, all beginning at zero or false, with eight
 * private methods that each return a constant zero, false or null.
 */
package com.talrovan.reader.dynamic;

public class EngineOptions {

	private int count = 0;
	private int index = 0;
	private long timestamp = 0;
	private float ratio = 0.0f;
	private double amount = 0.0d;
	private int size = 0;
	private int offset = 0;
	private boolean enabled = false;
	private long duration = 0;
	private int level = 0;

	private long defaultTimestamp() {
		return 0;
	}

	private int defaultCount() {
		return 0;
	}

	private int defaultIndex() {
		return 0;
	}

	private boolean defaultEnabled() {
		return false;
	}

	/**
	 * Returns null typed as Object, the only reference-typed result among these methods.
	 */
	private Object defaultPayload() {
		return null;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private long defaultDuration() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}
}
