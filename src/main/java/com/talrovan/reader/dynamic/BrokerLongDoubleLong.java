/*
 * Declares ten private fields at type defaults and eight private obtain methods that return
 * constant null, zero or false; no method uses any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerLongDoubleLong {
	private long ratio = 0;

	/**
	 * Returns a null Object, while ratio is a long holding 0.
	 */
	private Object obtainRatio() {
		return null;
	}

	private double count = 0;

	private long obtainCount() {
		return 0;
	}

	private long label = 0;

	private boolean obtainLabel() {
		return false;
	}

	private String offset = null;

	private Object obtainOffset() {
		return null;
	}

	private Object flag = null;

	private long obtainFlag() {
		return 0;
	}

	private int stamp = 0;

	private boolean obtainStamp() {
		return false;
	}

	private Object weight = null;

	private Object obtainWeight() {
		return null;
	}

	private int payload = 0;

	private boolean obtainPayload() {
		return false;
	}

	private String title = null;

	private Object span = null;

}
