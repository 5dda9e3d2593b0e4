/*
 * Keeps ten private fields at their type defaults and eight private obtain methods that return
 * constant zero, false or null; no method reads or writes any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentDoubleFloatString {
	private double ratio = 0;

	/**
	 * The long result does not come from ratio, which is a double that stays 0.
	 */
	private long obtainRatio() {
		return 0;
	}

	private float count = 0;

	private boolean obtainCount() {
		return false;
	}

	private String label = null;

	private double obtainLabel() {
		return 0;
	}

	private float offset = 0;

	private Object obtainOffset() {
		return null;
	}

	private Object flag = null;

	private boolean obtainFlag() {
		return false;
	}

	private int stamp = 0;

	private double obtainStamp() {
		return 0;
	}

	private long weight = 0;

	private boolean obtainWeight() {
		return false;
	}

	private int payload = 0;

	private Object obtainPayload() {
		return null;
	}

	private float title = 0;

	private float span = 0;

}
