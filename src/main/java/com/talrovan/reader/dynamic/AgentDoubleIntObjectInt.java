/*
 * Defines ten private fields initialised to defaults and eight private obtain methods returning
 * literal zero or false; none of the methods reads or changes a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentDoubleIntObjectInt {
	private double ratio = 0;

	private int obtainRatio() {
		return 0;
	}

	private int count = 0;

	private int obtainCount() {
		return 0;
	}

	private Object label = null;

	/**
	 * The long 0 returned here comes from no field; label itself is an Object that stays null.
	 */
	private long obtainLabel() {
		return 0;
	}

	private int offset = 0;

	private boolean obtainOffset() {
		return false;
	}

	private long flag = 0;

	private int obtainFlag() {
		return 0;
	}

	private String stamp = null;

	private int obtainStamp() {
		return 0;
	}

	private long weight = 0;

	private boolean obtainWeight() {
		return false;
	}

	private long payload = 0;

	private boolean obtainPayload() {
		return false;
	}

	private float title = 0;

	private float span = 0;

}
