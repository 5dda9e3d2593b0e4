/*
 * Carries ten private fields at defaults and eight private obtain methods returning constant zero,
 * null or false; no method reads or changes any field.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentStringIntString {
	private String ratio = null;

	/**
	 * Returns int 0 instead of anything derived from ratio, a null String.
	 */
	private int obtainRatio() {
		return 0;
	}

	private int count = 0;

	private double obtainCount() {
		return 0;
	}

	private String label = null;

	private Object obtainLabel() {
		return null;
	}

	private long offset = 0;

	private String obtainOffset() {
		return null;
	}

	private boolean flag = false;

	private int obtainFlag() {
		return 0;
	}

	private Object stamp = null;

	private String obtainStamp() {
		return null;
	}

	private long weight = 0;

	private int obtainWeight() {
		return 0;
	}

	private long payload = 0;

	private int obtainPayload() {
		return 0;
	}

	private long title = 0;

	private String span = null;

}
