/*
 * Declares ten private fields at their defaults and eight private obtain methods returning fixed
 * zero, null or false; none of the methods refers to a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerBooleanFloatFloat {
	private boolean ratio = false;

	/**
	 * Returns int 0 while ratio is a boolean left false.
	 */
	private int obtainRatio() {
		return 0;
	}

	private float count = 0;

	private long obtainCount() {
		return 0;
	}

	private float label = 0;

	private long obtainLabel() {
		return 0;
	}

	private int offset = 0;

	private Object obtainOffset() {
		return null;
	}

	private Object flag = null;

	private float obtainFlag() {
		return 0;
	}

	private float stamp = 0;

	private String obtainStamp() {
		return null;
	}

	private float weight = 0;

	private boolean obtainWeight() {
		return false;
	}

	private long payload = 0;

	private boolean obtainPayload() {
		return false;
	}

	private float title = 0;

	private String span = null;

}
