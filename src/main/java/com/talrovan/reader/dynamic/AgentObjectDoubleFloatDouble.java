/*
 * Carries ten private fields initialised to defaults and eight private obtain methods returning
 * literal zero or false; the methods refer to no field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentObjectDoubleFloatDouble {
	private Object ratio = null;

	/**
	 * Returns int 0 while ratio is an Object left null.
	 */
	private int obtainRatio() {
		return 0;
	}

	private double count = 0;

	private long obtainCount() {
		return 0;
	}

	private float label = 0;

	private int obtainLabel() {
		return 0;
	}

	private double offset = 0;

	private float obtainOffset() {
		return 0;
	}

	private boolean flag = false;

	private float obtainFlag() {
		return 0;
	}

	private String stamp = null;

	private int obtainStamp() {
		return 0;
	}

	private boolean weight = false;

	private boolean obtainWeight() {
		return false;
	}

	private double payload = 0;

	private int obtainPayload() {
		return 0;
	}

	private double title = 0;

	private int span = 0;

}
