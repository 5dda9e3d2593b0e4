/*
 * Holds ten private fields starting at zero, false or null and eight private methods that each
 * produce a fixed value, so every instance carries identical, unchanging state.
 */
package com.talrovan.reader.dynamic;

public class EngineRecord {

	private double amount = 0.0d;
	private boolean enabled = false;
	private int count = 0;
	private int index = 0;
	private double factor = 0.0d;
	private int size = 0;
	private String label = null;
	private double score = 0.0d;
	private Object payload = null;
	private String name = null;

	private float defaultRatio() {
		return 0.0f;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private Object defaultPayload() {
		return null;
	}

	private long defaultTimestamp() {
		return 0;
	}

	/**
	 * Returns null typed as Object; no field is read.
	 */
	private Object defaultTarget() {
		return null;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private int defaultCount() {
		return 0;
	}

	private int defaultIndex() {
		return 0;
	}
}
