/*
 * Stores ten private fields at zero, false or null; its eight private methods return constants and
 * share no state with the fields, so every instance stays identical.
 */
package com.talrovan.reader.dynamic;

public class ChannelState {

	private int count = 0;
	private long timestamp = 0;
	private Object payload = null;
	private Object target = null;
	private float ratio = 0.0f;
	private Object context = null;
	private long duration = 0;
	private boolean enabled = false;
	private float scale = 0.0f;
	private float weight = 0.0f;

	private double defaultAmount() {
		return 0.0d;
	}

	private Object defaultPayload() {
		return null;
	}

	/**
	 * Returns float 0.0f, the same value ratio starts with.
	 */
	private float defaultRatio() {
		return 0.0f;
	}

	private int defaultCount() {
		return 0;
	}

	private String defaultLabel() {
		return null;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private double defaultScore() {
		return 0.0d;
	}

	private String defaultName() {
		return null;
	}
}
