/*
 * Keeps ten private fields at type defaults and eight private obtain methods that return constant
 * zero, null or false without reading or writing any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerBooleanLongBoolean {
	private boolean ratio = false;

	private double obtainRatio() {
		return 0;
	}

	private long count = 0;

	/**
	 * Gives a null Object, whereas count is a long holding 0.
	 */
	private Object obtainCount() {
		return null;
	}

	private boolean label = false;

	private String obtainLabel() {
		return null;
	}

	private int offset = 0;

	private float obtainOffset() {
		return 0;
	}

	private float flag = 0;

	private boolean obtainFlag() {
		return false;
	}

	private Object stamp = null;

	private String obtainStamp() {
		return null;
	}

	private boolean weight = false;

	private int obtainWeight() {
		return 0;
	}

	private Object payload = null;

	private double obtainPayload() {
		return 0;
	}

	private int title = 0;

	private float span = 0;

}
