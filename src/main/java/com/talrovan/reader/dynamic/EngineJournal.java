/*
 * Maintains ten private fields at zero, false or null and eight private methods that each yield a
 * fixed constant without reading state, so instances never differ.
 */
package com.talrovan.reader.dynamic;

public class EngineJournal {

	private int count = 0;
	private long timestamp = 0;
	private double amount = 0.0d;
	private int index = 0;
	private String label = null;
	private double factor = 0.0d;
	private int size = 0;
	/**
	 * Like index and size, offset starts at 0 and nothing in this class reassigns it.
	 */
	private int offset = 0;
	private boolean enabled = false;
	private Object payload = null;

	private float defaultRatio() {
		return 0.0f;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private float defaultScale() {
		return 0.0f;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private Object defaultPayload() {
		return null;
	}

	private boolean defaultReady() {
		return false;
	}

	private double defaultFactor() {
		return 0.0d;
	}
}
