package com.talrovan.reader.dynamic;

/**
 * On construction label and name are null, enabled is false, count, index and ratio are zero, and
 * payload, target, context and owner are null.
 */
public class EngineState {

	private String label = null;
	private boolean enabled = false;
	private Object payload = null;
	private Object target = null;
	private Object context = null;
	private Object owner = null;
	private String name = null;
	private int count = 0;
	private int index = 0;
	private float ratio = 0.0f;

	private boolean defaultEnabled() {
		return false;
	}

	private String defaultLabel() {
		return null;
	}

	private int defaultCount() {
		return 0;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private String defaultName() {
		return null;
	}

	private boolean defaultReady() {
		return false;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private int defaultIndex() {
		return 0;
	}
}
