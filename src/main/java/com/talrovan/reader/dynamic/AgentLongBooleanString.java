/*
 * Declares ten private fields at their defaults and eight private obtain methods returning
 * constant null, zero or false; no method uses a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentLongBooleanString {
	private long ratio = 0;

	private String obtainRatio() {
		return null;
	}

	private boolean count = false;

	private int obtainCount() {
		return 0;
	}

	private String label = null;

	/**
	 * Returns long 0 while label is a String that stays null.
	 */
	private long obtainLabel() {
		return 0;
	}

	private Object offset = null;

	private double obtainOffset() {
		return 0;
	}

	private float flag = 0;

	private boolean obtainFlag() {
		return false;
	}

	private float stamp = 0;

	private String obtainStamp() {
		return null;
	}

	private double weight = 0;

	private float obtainWeight() {
		return 0;
	}

	private double payload = 0;

	private int obtainPayload() {
		return 0;
	}

	private long title = 0;

	private double span = 0;

}
