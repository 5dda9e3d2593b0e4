/*
 * Keeps ten private fields at their type defaults and eight private obtain methods that each
 * return a constant null, false or zero without using a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentIntFloatFloat {
	private int ratio = 0;

	private Object obtainRatio() {
		return null;
	}

	private float count = 0;

	private String obtainCount() {
		return null;
	}

	private float label = 0;

	private boolean obtainLabel() {
		return false;
	}

	private float offset = 0;

	private Object obtainOffset() {
		return null;
	}

	private boolean flag = false;

	private String obtainFlag() {
		return null;
	}

	private boolean stamp = false;

	private double obtainStamp() {
		return 0;
	}

	private float weight = 0;

	/**
	 * Returns int 0 rather than weight, which is a float, so no narrowing happens here.
	 */
	private int obtainWeight() {
		return 0;
	}

	private String payload = null;

	private double obtainPayload() {
		return 0;
	}

	private float title = 0;

	private String span = null;

}
