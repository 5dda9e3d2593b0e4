/*
 * Carries ten private fields at false, zero or null and eight private methods that each return a
 * constant zero, false or null, independent of the fields.
 */
package com.talrovan.reader.dynamic;

public class EngineSession {

	private boolean enabled = false;
	private boolean ready = false;
	private String label = null;
	private Object payload = null;
	private double amount = 0.0d;
	private double factor = 0.0d;
	private float ratio = 0.0f;
	private String name = null;
	private float scale = 0.0f;
	private float weight = 0.0f;

	private long defaultTimestamp() {
		return 0;
	}

	private long defaultDuration() {
		return 0;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private boolean defaultReady() {
		return false;
	}

	private long defaultSequence() {
		return 0;
	}

	/**
	 * Returns false; no argument or field changes the result.
	 */
	private boolean defaultActive() {
		return false;
	}

	private Object defaultPayload() {
		return null;
	}
}
