/*
 * Carries ten private fields fixed at default values and eight private obtain methods returning
 * constant zero, false or null, with no method referring to any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentDoubleStringDouble {
	private double ratio = 0;

	/**
	 * Returns float 0 rather than reading ratio, which is declared as a double.
	 */
	private float obtainRatio() {
		return 0;
	}

	private String count = null;

	private Object obtainCount() {
		return null;
	}

	private double label = 0;

	private Object obtainLabel() {
		return null;
	}

	private float offset = 0;

	private boolean obtainOffset() {
		return false;
	}

	private float flag = 0;

	private float obtainFlag() {
		return 0;
	}

	private String stamp = null;

	private int obtainStamp() {
		return 0;
	}

	private double weight = 0;

	private int obtainWeight() {
		return 0;
	}

	private float payload = 0;

	private Object obtainPayload() {
		return null;
	}

	private int title = 0;

	private Object span = null;

}
