/*
 * Holds ten private fields set to zero, false or null, plus eight private methods that each return
 * a fixed zero or null and read no field.
 */
package com.talrovan.reader.dynamic;

/**
 * No constructor is declared, so Java supplies the public no-argument one.
 */
public class ChannelConfig {

	private long timestamp = 0;
	private Object payload = null;
	private boolean enabled = false;
	private int count = 0;
	private double amount = 0.0d;
	private float ratio = 0.0f;
	private long duration = 0;
	private Object target = null;
	private Object context = null;
	private Object owner = null;

	private double defaultAmount() {
		return 0.0d;
	}

	private long defaultTimestamp() {
		return 0;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private String defaultLabel() {
		return null;
	}

	private long defaultDuration() {
		return 0;
	}

	private String defaultName() {
		return null;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private long defaultSequence() {
		return 0;
	}
}
