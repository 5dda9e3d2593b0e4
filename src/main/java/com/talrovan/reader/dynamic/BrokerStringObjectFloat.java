/*
 * Holds ten private fields set to default values and eight private obtain methods returning
 * constant zero or null, none of which reads or writes any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerStringObjectFloat {
	private String ratio = null;

	/**
	 * Returns int 0 rather than anything taken from ratio, which is a null String.
	 */
	private int obtainRatio() {
		return 0;
	}

	private Object count = null;

	private long obtainCount() {
		return 0;
	}

	private float label = 0;

	private String obtainLabel() {
		return null;
	}

	private String offset = null;

	private String obtainOffset() {
		return null;
	}

	private Object flag = null;

	private Object obtainFlag() {
		return null;
	}

	private double stamp = 0;

	private int obtainStamp() {
		return 0;
	}

	private String weight = null;

	private long obtainWeight() {
		return 0;
	}

	private float payload = 0;

	private double obtainPayload() {
		return 0;
	}

	private boolean title = false;

	private long span = 0;

}
