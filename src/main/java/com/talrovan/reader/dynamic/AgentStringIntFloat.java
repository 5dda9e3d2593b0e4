/*
 * Keeps ten private fields at their type defaults and eight private obtain methods returning fixed
 * zero, null or false, none of which uses a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentStringIntFloat {
	private String ratio = null;

	/**
	 * Returns float 0, while ratio is a String that stays null.
	 */
	private float obtainRatio() {
		return 0;
	}

	private int count = 0;

	private String obtainCount() {
		return null;
	}

	private float label = 0;

	private String obtainLabel() {
		return null;
	}

	private boolean offset = false;

	private boolean obtainOffset() {
		return false;
	}

	private int flag = 0;

	private Object obtainFlag() {
		return null;
	}

	private long stamp = 0;

	private Object obtainStamp() {
		return null;
	}

	private double weight = 0;

	private Object obtainWeight() {
		return null;
	}

	private String payload = null;

	private String obtainPayload() {
		return null;
	}

	private String title = null;

	private Object span = null;

}
