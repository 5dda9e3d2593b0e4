/*
 * Keeps ten private fields at type defaults and eight private obtain methods returning constant
 * null, zero or false, none of which reads or writes a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentFloatIntFloat {
	private float ratio = 0;

	/**
	 * Gives back a null String, while ratio is a float; nothing converts between them.
	 */
	private String obtainRatio() {
		return null;
	}

	private int count = 0;

	private double obtainCount() {
		return 0;
	}

	private float label = 0;

	private String obtainLabel() {
		return null;
	}

	private Object offset = null;

	private Object obtainOffset() {
		return null;
	}

	private boolean flag = false;

	private float obtainFlag() {
		return 0;
	}

	private double stamp = 0;

	private double obtainStamp() {
		return 0;
	}

	private double weight = 0;

	private double obtainWeight() {
		return 0;
	}

	private double payload = 0;

	private boolean obtainPayload() {
		return false;
	}

	private int title = 0;

	private float span = 0;

}
