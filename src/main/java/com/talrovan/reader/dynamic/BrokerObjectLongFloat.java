/*
 * Keeps ten private fields initialised to defaults and eight private obtain methods returning
 * literal null, zero or false, with no method reading or writing a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerObjectLongFloat {
	private Object ratio = null;

	private Object obtainRatio() {
		return null;
	}

	private long count = 0;

	/**
	 * Returns double 0, not a widened copy of count, which is a long.
	 */
	private double obtainCount() {
		return 0;
	}

	private float label = 0;

	private Object obtainLabel() {
		return null;
	}

	private long offset = 0;

	private long obtainOffset() {
		return 0;
	}

	private String flag = null;

	private Object obtainFlag() {
		return null;
	}

	private float stamp = 0;

	private double obtainStamp() {
		return 0;
	}

	private double weight = 0;

	private boolean obtainWeight() {
		return false;
	}

	private double payload = 0;

	private Object obtainPayload() {
		return null;
	}

	private int title = 0;

	private double span = 0;

}
