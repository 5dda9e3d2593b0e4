/*
 * Keeps ten private fields at type defaults and eight private obtain methods that return fixed
 * zero or null, none of them reading or writing a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentLongObjectString {
	private long ratio = 0;

	private float obtainRatio() {
		return 0;
	}

	private Object count = null;

	private double obtainCount() {
		return 0;
	}

	private String label = null;

	/**
	 * Gives int 0 rather than anything from label, which is a null String.
	 */
	private int obtainLabel() {
		return 0;
	}

	private float offset = 0;

	private Object obtainOffset() {
		return null;
	}

	private Object flag = null;

	private double obtainFlag() {
		return 0;
	}

	private double stamp = 0;

	private float obtainStamp() {
		return 0;
	}

	private float weight = 0;

	private long obtainWeight() {
		return 0;
	}

	private Object payload = null;

	private String obtainPayload() {
		return null;
	}

	private String title = null;

	private String span = null;

}
