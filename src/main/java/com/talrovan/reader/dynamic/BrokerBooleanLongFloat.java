/*
 * Carries ten private fields set to default values and eight private obtain methods returning
 * literal null or zero; no method touches a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class BrokerBooleanLongFloat {
	private boolean ratio = false;

	/**
	 * Returns a null Object though ratio is a boolean that stays false.
	 */
	private Object obtainRatio() {
		return null;
	}

	private long count = 0;

	private long obtainCount() {
		return 0;
	}

	private float label = 0;

	private float obtainLabel() {
		return 0;
	}

	private boolean offset = false;

	private String obtainOffset() {
		return null;
	}

	private int flag = 0;

	private float obtainFlag() {
		return 0;
	}

	private long stamp = 0;

	private String obtainStamp() {
		return null;
	}

	private int weight = 0;

	private long obtainWeight() {
		return 0;
	}

	private boolean payload = false;

	private long obtainPayload() {
		return 0;
	}

	private int title = 0;

	private double span = 0;

}
