/*
 * Carries ten private fields set to defaults and eight private obtain methods returning fixed zero
 * or null; none reads or writes a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentIntIntObject {
	private int ratio = 0;

	private int obtainRatio() {
		return 0;
	}

	private int count = 0;

	/**
	 * Returns a null Object even though count is an int.
	 */
	private Object obtainCount() {
		return null;
	}

	private Object label = null;

	private double obtainLabel() {
		return 0;
	}

	private float offset = 0;

	private Object obtainOffset() {
		return null;
	}

	private int flag = 0;

	private double obtainFlag() {
		return 0;
	}

	private double stamp = 0;

	private int obtainStamp() {
		return 0;
	}

	private String weight = null;

	private long obtainWeight() {
		return 0;
	}

	private long payload = 0;

	private int obtainPayload() {
		return 0;
	}

	private double title = 0;

	private long span = 0;

}
