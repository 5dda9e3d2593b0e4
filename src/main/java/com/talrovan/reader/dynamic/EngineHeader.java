/*
 * Collects ten private fields initialized to zero, false or null alongside eight private methods,
 * one per matching field name, each returning that field's starting value as a constant.
 */
package com.talrovan.reader.dynamic;

public class EngineHeader {

	private int count = 0;
	private float ratio = 0.0f;
	private boolean enabled = false;
	private String label = null;
	private float scale = 0.0f;
	private float weight = 0.0f;
	private double amount = 0.0d;
	private double factor = 0.0d;
	private Object payload = null;
	/**
	 * score starts at 0.0d, the value defaultScore returns.
	 */
	private double score = 0.0d;

	private double defaultAmount() {
		return 0.0d;
	}

	private int defaultCount() {
		return 0;
	}

	private boolean defaultEnabled() {
		return false;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private float defaultRatio() {
		return 0.0f;
	}

	private float defaultScale() {
		return 0.0f;
	}

	private float defaultWeight() {
		return 0.0f;
	}

	private double defaultScore() {
		return 0.0d;
	}
}
