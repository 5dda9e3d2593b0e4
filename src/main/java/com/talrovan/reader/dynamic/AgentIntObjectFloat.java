/*
 * Holds ten private fields at default values and eight private obtain methods returning literal
 * false, zero or null, with no field access in any method.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentIntObjectFloat {
	private int ratio = 0;

	/**
	 * Returns false, not a test on ratio, which is an int that stays 0.
	 */
	private boolean obtainRatio() {
		return false;
	}

	private Object count = null;

	private long obtainCount() {
		return 0;
	}

	private float label = 0;

	private Object obtainLabel() {
		return null;
	}

	private long offset = 0;

	private double obtainOffset() {
		return 0;
	}

	private float flag = 0;

	private float obtainFlag() {
		return 0;
	}

	private boolean stamp = false;

	private double obtainStamp() {
		return 0;
	}

	private float weight = 0;

	private float obtainWeight() {
		return 0;
	}

	private float payload = 0;

	private float obtainPayload() {
		return 0;
	}

	private int title = 0;

	private float span = 0;

}
