/*
 * Holds ten private fields at defaults and eight private obtain methods returning literal null,
 * zero or false; no method touches a field, and title and span have no obtain method.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentFloatLongBooleanInt {
	private float ratio = 0;

	private Object obtainRatio() {
		return null;
	}

	private long count = 0;

	private long obtainCount() {
		return 0;
	}

	private boolean label = false;

	private int obtainLabel() {
		return 0;
	}

	private int offset = 0;

	private float obtainOffset() {
		return 0;
	}

	private int flag = 0;

	private double obtainFlag() {
		return 0;
	}

	private int stamp = 0;

	private float obtainStamp() {
		return 0;
	}

	private Object weight = null;

	/**
	 * Returns long 0, while weight is an Object that stays null.
	 */
	private long obtainWeight() {
		return 0;
	}

	private String payload = null;

	private boolean obtainPayload() {
		return false;
	}

	private long title = 0;

	private boolean span = false;

}
