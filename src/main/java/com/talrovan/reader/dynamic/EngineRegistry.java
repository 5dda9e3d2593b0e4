/*
 * Declares ten private fields, including three booleans, all starting at zero, false or null, and
 * eight private methods returning constants without consulting any field.
 */
package com.talrovan.reader.dynamic;

public class EngineRegistry {

	private int count = 0;
	private String label = null;
	private boolean enabled = false;
	private Object payload = null;
	private Object target = null;
	private long timestamp = 0;
	private boolean ready = false;
	private long duration = 0;
	private boolean active = false;
	private int index = 0;

	private long defaultTimestamp() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private int defaultCount() {
		return 0;
	}

	private Object defaultPayload() {
		return null;
	}

	private Object defaultTarget() {
		return null;
	}

	private float defaultScale() {
		return 0.0f;
	}

	private int defaultIndex() {
		return 0;
	}

	/**
	 * Always false, equal to the initializer of enabled and to the starting value of ready and
	 * active.
	 */
	private boolean defaultEnabled() {
		return false;
	}
}
