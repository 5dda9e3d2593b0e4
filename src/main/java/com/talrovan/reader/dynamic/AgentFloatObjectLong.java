/*
 * Carries ten private fields at their defaults and eight private obtain methods returning literal
 * zero, false or null; the methods use no field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentFloatObjectLong {
	private float ratio = 0;

	private float obtainRatio() {
		return 0;
	}

	private Object count = null;

	private long obtainCount() {
		return 0;
	}

	private long label = 0;

	private double obtainLabel() {
		return 0;
	}

	private Object offset = null;

	private int obtainOffset() {
		return 0;
	}

	private double flag = 0;

	/**
	 * Returns false rather than anything based on flag, which is a double.
	 */
	private boolean obtainFlag() {
		return false;
	}

	private int stamp = 0;

	private long obtainStamp() {
		return 0;
	}

	private float weight = 0;

	private Object obtainWeight() {
		return null;
	}

	private String payload = null;

	private int obtainPayload() {
		return 0;
	}

	private double title = 0;

	private String span = null;

}
