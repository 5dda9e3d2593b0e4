/*
 * Defines ten private fields at zero, false or null and eight private methods returning fixed zero
 * or null; the methods read no fields, so calls always give the same results.
 */
package com.talrovan.reader.dynamic;

public class EngineSlot {

	private float ratio = 0.0f;
	private int count = 0;
	private boolean enabled = false;
	private long timestamp = 0;
	private double amount = 0.0d;
	private double factor = 0.0d;
	private boolean ready = false;
	private int index = 0;
	private long duration = 0;
	private String label = null;

	private Object defaultPayload() {
		return null;
	}

	private Object defaultTarget() {
		return null;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private float defaultScale() {
		return 0.0f;
	}

	private String defaultLabel() {
		return null;
	}

	/**
	 * Returns null typed as Object.
	 */
	private Object defaultContext() {
		return null;
	}
}
