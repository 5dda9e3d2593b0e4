/*
 * Combines ten private fields starting at zero or null with eight private methods that return
 * fixed zero or false values and never read those fields.
 */
package com.talrovan.reader.dynamic;

public class EngineManifest {

	private Object payload = null;
	private Object target = null;
	private int count = 0;
	private String label = null;
	private double amount = 0.0d;
	private float ratio = 0.0f;
	private String name = null;
	private double factor = 0.0d;
	private long timestamp = 0;
	private int index = 0;

	private boolean defaultEnabled() {
		return false;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private boolean defaultReady() {
		return false;
	}

	private float defaultScale() {
		return 0.0f;
	}

	/**
	 * Returns long 0, matching the initial value of timestamp; no field or argument affects it.
	 */
	private long defaultTimestamp() {
		return 0;
	}

	private int defaultCount() {
		return 0;
	}

	private long defaultDuration() {
		return 0;
	}

	private float defaultWeight() {
		return 0.0f;
	}
}
