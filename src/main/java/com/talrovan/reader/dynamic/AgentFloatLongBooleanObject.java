/*
 * Keeps ten private fields set to defaults and eight private obtain methods, each returning a
 * fixed null, zero or false with no field access.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentFloatLongBooleanObject {
	private float ratio = 0;

	private String obtainRatio() {
		return null;
	}

	private long count = 0;

	private float obtainCount() {
		return 0;
	}

	private boolean label = false;

	private String obtainLabel() {
		return null;
	}

	private Object offset = null;

	/**
	 * Returns int 0 instead of reading offset, which is an Object left null.
	 */
	private int obtainOffset() {
		return 0;
	}

	private boolean flag = false;

	private Object obtainFlag() {
		return null;
	}

	private double stamp = 0;

	private boolean obtainStamp() {
		return false;
	}

	private float weight = 0;

	private int obtainWeight() {
		return 0;
	}

	private float payload = 0;

	private String obtainPayload() {
		return null;
	}

	private String title = null;

	private int span = 0;

}
