/*
 * Holds ten private fields set to their type defaults beside eight private obtain methods, each
 * returning a fixed null, zero or false without touching any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentDoubleIntObjectFloat {
	private double ratio = 0;

	/**
	 * Returns null as an Object even though ratio is a double, so the two are not linked.
	 */
	private Object obtainRatio() {
		return null;
	}

	private int count = 0;

	private long obtainCount() {
		return 0;
	}

	private Object label = null;

	private Object obtainLabel() {
		return null;
	}

	private float offset = 0;

	private long obtainOffset() {
		return 0;
	}

	private long flag = 0;

	private boolean obtainFlag() {
		return false;
	}

	private String stamp = null;

	private int obtainStamp() {
		return 0;
	}

	private Object weight = null;

	private Object obtainWeight() {
		return null;
	}

	private Object payload = null;

	private double obtainPayload() {
		return 0;
	}

	private float title = 0;

	private float span = 0;

}
