/*
 * Declares ten private fields at defaults and eight private obtain methods returning literal zero,
 * null or false; no method refers to any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentIntDoubleFloat {
	private int ratio = 0;

	private double obtainRatio() {
		return 0;
	}

	private double count = 0;

	/**
	 * Returns a null String though count is a double holding 0.
	 */
	private String obtainCount() {
		return null;
	}

	private float label = 0;

	private String obtainLabel() {
		return null;
	}

	private double offset = 0;

	private double obtainOffset() {
		return 0;
	}

	private boolean flag = false;

	private boolean obtainFlag() {
		return false;
	}

	private float stamp = 0;

	private double obtainStamp() {
		return 0;
	}

	private long weight = 0;

	private long obtainWeight() {
		return 0;
	}

	private Object payload = null;

	private String obtainPayload() {
		return null;
	}

	private long title = 0;

	private float span = 0;

}
