/*
 * Keeps ten private fields at zero, false or null and eight private methods each returning a
 * constant; because all members are private, outside code can only construct an instance.
 */
package com.talrovan.reader.dynamic;

public class EngineMetrics {

	private String label = null;
	private Object payload = null;
	private float ratio = 0.0f;
	private long timestamp = 0;
	private double amount = 0.0d;
	private long duration = 0;
	private boolean enabled = false;
	private int count = 0;
	private long sequence = 0;
	/**
	 * ready starts false and no code in this class assigns it.
	 */
	private boolean ready = false;

	private int defaultCount() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private String defaultLabel() {
		return null;
	}

	private Object defaultPayload() {
		return null;
	}

	private String defaultName() {
		return null;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private int defaultIndex() {
		return 0;
	}

	private float defaultScale() {
		return 0.0f;
	}
}
