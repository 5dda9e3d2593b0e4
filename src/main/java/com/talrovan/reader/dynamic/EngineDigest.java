/*
 * Holds ten private fields starting at zero, false or null and eight private methods that each
 * return a constant, so every instance is indistinguishable from a freshly built one.
 */
package com.talrovan.reader.dynamic;

public class EngineDigest {

	private double amount = 0.0d;
	private boolean enabled = false;
	private int count = 0;
	private long timestamp = 0;
	private long duration = 0;
	private String label = null;
	private Object payload = null;
	private String name = null;
	private String key = null;
	private long sequence = 0;

	private Object defaultPayload() {
		return null;
	}

	private int defaultCount() {
		return 0;
	}

	private Object defaultTarget() {
		return null;
	}

	private int defaultIndex() {
		return 0;
	}

	private boolean defaultEnabled() {
		return false;
	}

	/**
	 * Returns null typed as Object, reading no field.
	 */
	private Object defaultContext() {
		return null;
	}

	private int defaultSize() {
		return 0;
	}

	private int defaultOffset() {
		return 0;
	}
}
