/*
 * Groups ten private fields beginning at zero or null with eight private methods returning
 * constant zero, false or null; no method reads or writes a field.
 */
package com.talrovan.reader.dynamic;

public class EngineToken {

	private Object payload = null;
	private double amount = 0.0d;
	private Object target = null;
	private float ratio = 0.0f;
	private float scale = 0.0f;
	private long timestamp = 0;
	private int count = 0;
	private String label = null;
	private float weight = 0.0f;
	private long duration = 0;

	private int defaultCount() {
		return 0;
	}

	private int defaultIndex() {
		return 0;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private int defaultSize() {
		return 0;
	}

	private String defaultLabel() {
		return null;
	}

	private boolean defaultReady() {
		return false;
	}

	/**
	 * Returns null typed as Object, equal to the initializer of payload.
	 */
	private Object defaultPayload() {
		return null;
	}
}
