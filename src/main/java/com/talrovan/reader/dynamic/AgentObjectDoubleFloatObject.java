/*
 * Holds ten private fields at their defaults and eight private obtain methods that return constant
 * null, zero or false without touching any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentObjectDoubleFloatObject {
	private Object ratio = null;

	private Object obtainRatio() {
		return null;
	}

	private double count = 0;

	private double obtainCount() {
		return 0;
	}

	private float label = 0;

	private float obtainLabel() {
		return 0;
	}

	private Object offset = null;

	private int obtainOffset() {
		return 0;
	}

	private int flag = 0;

	/**
	 * Returns a null String although flag is an int holding 0.
	 */
	private String obtainFlag() {
		return null;
	}

	private int stamp = 0;

	private boolean obtainStamp() {
		return false;
	}

	private Object weight = null;

	private int obtainWeight() {
		return 0;
	}

	private double payload = 0;

	private int obtainPayload() {
		return 0;
	}

	private Object title = null;

	private boolean span = false;

}
