/*
 * Carries ten private fields at their defaults and eight private obtain methods that return fixed
 * zero, false or null; none of the methods touches a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerObjectStringBoolean {
	private Object ratio = null;

	/**
	 * Returns long 0 while ratio is an Object left null.
	 */
	private long obtainRatio() {
		return 0;
	}

	private String count = null;

	private boolean obtainCount() {
		return false;
	}

	private boolean label = false;

	private float obtainLabel() {
		return 0;
	}

	private String offset = null;

	private double obtainOffset() {
		return 0;
	}

	private String flag = null;

	private float obtainFlag() {
		return 0;
	}

	private String stamp = null;

	private Object obtainStamp() {
		return null;
	}

	private int weight = 0;

	private float obtainWeight() {
		return 0;
	}

	private boolean payload = false;

	private float obtainPayload() {
		return 0;
	}

	private long title = 0;

	private Object span = null;

}
