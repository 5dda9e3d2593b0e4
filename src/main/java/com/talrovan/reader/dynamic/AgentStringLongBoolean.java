/*
 * Holds ten private fields initialised to defaults and eight private obtain methods that return
 * literal zero, false or null, with no field access in any of them.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentStringLongBoolean {
	private String ratio = null;

	private long obtainRatio() {
		return 0;
	}

	private long count = 0;

	private int obtainCount() {
		return 0;
	}

	private boolean label = false;

	private boolean obtainLabel() {
		return false;
	}

	private boolean offset = false;

	private boolean obtainOffset() {
		return false;
	}

	private Object flag = null;

	private double obtainFlag() {
		return 0;
	}

	private long stamp = 0;

	private int obtainStamp() {
		return 0;
	}

	private boolean weight = false;

	/**
	 * Returns a null String though weight is a boolean that stays false.
	 */
	private String obtainWeight() {
		return null;
	}

	private long payload = 0;

	private boolean obtainPayload() {
		return false;
	}

	private String title = null;

	private double span = 0;

}
