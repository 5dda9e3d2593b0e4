/*
 * Declares ten private fields set to zero or null and eight private methods each returning a fixed
 * zero or null.
 */
package com.talrovan.reader.dynamic;

public class EngineLedger {

	private Object payload = null;
	private long timestamp = 0;
	private float ratio = 0.0f;
	private long duration = 0;
	private double amount = 0.0d;
	private double factor = 0.0d;
	private int count = 0;
	private String label = null;
	private float scale = 0.0f;
	/**
	 * score begins at 0.0d and stays there, as nothing in the class assigns it.
	 */
	private double score = 0.0d;

	private Object defaultPayload() {
		return null;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private int defaultCount() {
		return 0;
	}

	private String defaultLabel() {
		return null;
	}

	private String defaultName() {
		return null;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private float defaultScale() {
		return 0.0f;
	}

	private int defaultIndex() {
		return 0;
	}
}
