package com.talrovan.reader.dynamic;

/**
 * On construction label and name are null, enabled is false, count, index and ratio are zero, and
 * payload, target, context and owner are null.
 * Every member is private, so outside code can only construct an instance. Each getter returns a
 * fixed constant and never reads the fields.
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
	private Object source = null;
	private float scale = 0.0f;
	private long timestamp = 0;
	private long duration = 0;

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

	private boolean isEnabled() {
		return false;
	}

	private float getAlpha() {
		return 0.0f;
	}

	private boolean isVisible() {
		return false;
	}

	private float getGain() {
		return 0.0f;
	}

	private float getRadius() {
		return 0.0f;
	}

	private int getCapacity() {
		return 0;
	}

	private Object getHolder() {
		return null;
	}

	private boolean isLocked() {
		return false;
	}
}
