/*
 * Holds ten private fields initialised to defaults and eight private obtain methods returning
 * fixed zero, false or null, with no method reading or changing a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentIntDoubleDouble {
	private int ratio = 0;

	private float obtainRatio() {
		return 0;
	}

	private double count = 0;

	private boolean obtainCount() {
		return false;
	}

	private double label = 0;

	private double obtainLabel() {
		return 0;
	}

	private Object offset = null;

	private String obtainOffset() {
		return null;
	}

	private String flag = null;

	/**
	 * Returns long 0, whereas flag is a String that stays null.
	 */
	private long obtainFlag() {
		return 0;
	}

	private Object stamp = null;

	private boolean obtainStamp() {
		return false;
	}

	private Object weight = null;

	private Object obtainWeight() {
		return null;
	}

	private int payload = 0;

	private String obtainPayload() {
		return null;
	}

	private String title = null;

	private double span = 0;

}
