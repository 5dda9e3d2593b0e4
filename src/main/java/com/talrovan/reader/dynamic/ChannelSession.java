/*
 * Keeps ten private fields at their type defaults and offers eight private methods, each returning
 * a constant zero or null; nothing in the class reads or writes a field after construction.
 */
package com.talrovan.reader.dynamic;

public class ChannelSession {

	private double amount = 0.0d;
	private Object payload = null;
	private Object target = null;
	private long timestamp = 0;
	private Object context = null;
	private int count = 0;
	private double factor = 0.0d;
	private long duration = 0;
	private boolean enabled = false;
	private boolean ready = false;

	/**
	 * Yields 0.0d, equal to the starting value of amount.
	 */
	private double defaultAmount() {
		return 0.0d;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private int defaultCount() {
		return 0;
	}

	private String defaultLabel() {
		return null;
	}

	private int defaultIndex() {
		return 0;
	}

	private String defaultName() {
		return null;
	}

	private Object defaultPayload() {
		return null;
	}

	private Object defaultTarget() {
		return null;
	}
}
