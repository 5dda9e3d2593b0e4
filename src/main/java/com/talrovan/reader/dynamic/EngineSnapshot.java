/*
 * Keeps ten private fields, three of them booleans, at zero, false or null, plus eight private
 * methods that each return a fixed null, zero or false.
 */
package com.talrovan.reader.dynamic;

public class EngineSnapshot {

	private double amount = 0.0d;
	private boolean enabled = false;
	private float ratio = 0.0f;
	private double factor = 0.0d;
	private Object payload = null;
	private boolean ready = false;
	private boolean active = false;
	private float scale = 0.0f;
	private Object target = null;
	private int count = 0;

	private String defaultLabel() {
		return null;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private String defaultName() {
		return null;
	}

	/**
	 * Returns null typed as String, with no field consulted.
	 */
	private String defaultKey() {
		return null;
	}

	private int defaultCount() {
		return 0;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private boolean defaultEnabled() {
		return false;
	}
}
