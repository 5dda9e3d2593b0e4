/*
 * Keeps ten private fields at type defaults and eight private obtain methods that return constant
 * false, null or zero without touching any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentFloatStringString {
	private float ratio = 0;

	private boolean obtainRatio() {
		return false;
	}

	private String count = null;

	private String obtainCount() {
		return null;
	}

	private String label = null;

	private Object obtainLabel() {
		return null;
	}

	private Object offset = null;

	/**
	 * Returns float 0, while offset is an Object left null; the two are unrelated in the code.
	 */
	private float obtainOffset() {
		return 0;
	}

	private boolean flag = false;

	private long obtainFlag() {
		return 0;
	}

	private boolean stamp = false;

	private double obtainStamp() {
		return 0;
	}

	private Object weight = null;

	private double obtainWeight() {
		return 0;
	}

	private String payload = null;

	private int obtainPayload() {
		return 0;
	}

	private long title = 0;

	private float span = 0;

}
