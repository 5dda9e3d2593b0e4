/*
 * Holds ten private fields at zero, false or null, plus eight private methods returning constants;
 * with no declared constructor, Java provides the no-argument one.
 */
package com.talrovan.reader.dynamic;

public class EngineLayout {

	private float ratio = 0.0f;
	private long timestamp = 0;
	private int count = 0;
	private String label = null;
	private boolean enabled = false;
	private Object payload = null;
	private float scale = 0.0f;
	private long duration = 0;
	private int index = 0;
	private int size = 0;

	/**
	 * Returns null typed as Object, equal to the initializer of payload, whatever the fields hold.
	 */
	private Object defaultPayload() {
		return null;
	}

	private int defaultCount() {
		return 0;
	}

	private String defaultLabel() {
		return null;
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

	private String defaultName() {
		return null;
	}

	private long defaultTimestamp() {
		return 0;
	}
}
