/*
 * Declares ten private fields at default values and eight private obtain methods returning
 * constant zero or null, none of which reads or writes a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentFloatLongInt {
	private float ratio = 0;

	private double obtainRatio() {
		return 0;
	}

	private long count = 0;

	private int obtainCount() {
		return 0;
	}

	private int label = 0;

	private Object obtainLabel() {
		return null;
	}

	private Object offset = null;

	private long obtainOffset() {
		return 0;
	}

	private long flag = 0;

	/**
	 * Gives a null String although flag is a long that stays 0.
	 */
	private String obtainFlag() {
		return null;
	}

	private double stamp = 0;

	private Object obtainStamp() {
		return null;
	}

	private String weight = null;

	private String obtainWeight() {
		return null;
	}

	private Object payload = null;

	private int obtainPayload() {
		return 0;
	}

	private Object title = null;

	private float span = 0;

}
