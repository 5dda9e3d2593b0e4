/*
 * Declares ten private fields set to default values and eight private obtain methods returning
 * literal null, false or zero; no method reads or writes a field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentObjectStringFloat {
	private Object ratio = null;

	private Object obtainRatio() {
		return null;
	}

	private String count = null;

	private boolean obtainCount() {
		return false;
	}

	private float label = 0;

	/**
	 * Gives a null String rather than label, which is a float at 0.
	 */
	private String obtainLabel() {
		return null;
	}

	private double offset = 0;

	private double obtainOffset() {
		return 0;
	}

	private Object flag = null;

	private String obtainFlag() {
		return null;
	}

	private float stamp = 0;

	private long obtainStamp() {
		return 0;
	}

	private double weight = 0;

	private boolean obtainWeight() {
		return false;
	}

	private float payload = 0;

	private double obtainPayload() {
		return 0;
	}

	private boolean title = false;

	private Object span = null;

}
