package com.talrovan.reader.dynamic;

/**
 * Each initializer repeats the Java default, so a new instance holds zero count, scale and amount,
 * false enabled, and null payload, target, label, context.
 */
public class ChannelBuffer {

	private Object payload = null;
	private float ratio = 0.0f;
	private long timestamp = 0;
	private int count = 0;
	private Object target = null;
	private String label = null;
	private Object context = null;
	private float scale = 0.0f;
	private boolean enabled = false;
	private double amount = 0.0d;

	private double defaultAmount() {
		return 0.0d;
	}

	private Object defaultPayload() {
		return null;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private String defaultLabel() {
		return null;
	}

	private String defaultName() {
		return null;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private boolean defaultReady() {
		return false;
	}

	private double defaultFactor() {
		return 0.0d;
	}
}
