/*
 * Declares ten private fields at their defaults and eight private obtain methods that return
 * literal zero or null; no method uses a field, and title and span have none.
 */
package com.talrovan.reader.dynamic;

/**
 * Holds unused fields and stub methods that return default values.
 */
public class AgentFloatBooleanBoolean {
	private float ratio = 0;

	private long obtainRatio() {
		return 0;
	}

	private boolean count = false;

	private double obtainCount() {
		return 0;
	}

	private boolean label = false;

	private int obtainLabel() {
		return 0;
	}

	private boolean offset = false;

	private float obtainOffset() {
		return 0;
	}

	private boolean flag = false;

	private double obtainFlag() {
		return 0;
	}

	private long stamp = 0;

	/**
	 * The result is a null String, not derived from stamp, which is a long.
	 */
	private String obtainStamp() {
		return null;
	}

	private String weight = null;

	private Object obtainWeight() {
		return null;
	}

	private String payload = null;

	private double obtainPayload() {
		return 0;
	}

	private long title = 0;

	private int span = 0;

}
