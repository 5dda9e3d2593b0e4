/*
 * Holds ten private fields at their defaults and eight private obtain methods returning fixed
 * false, zero or null, none of which reads or changes a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerFloatBooleanDouble {
	private float ratio = 0;

	/**
	 * Returns false rather than a check on ratio, which is a float at 0.
	 */
	private boolean obtainRatio() {
		return false;
	}

	private boolean count = false;

	private double obtainCount() {
		return 0;
	}

	private double label = 0;

	private float obtainLabel() {
		return 0;
	}

	private double offset = 0;

	private int obtainOffset() {
		return 0;
	}

	private long flag = 0;

	private int obtainFlag() {
		return 0;
	}

	private Object stamp = null;

	private float obtainStamp() {
		return 0;
	}

	private double weight = 0;

	private Object obtainWeight() {
		return null;
	}

	private int payload = 0;

	private long obtainPayload() {
		return 0;
	}

	private Object title = null;

	private double span = 0;

}
