/*
 * Groups ten private numeric, boolean and object fields, all starting at zero, false or null, with
 * eight private methods that each hand back a constant regardless of field values.
 */
package com.talrovan.reader.dynamic;

public class EngineContext {

	private Object payload = null;
	private int count = 0;
	private long timestamp = 0;
	private int index = 0;
	private double amount = 0.0d;
	private float ratio = 0.0f;
	private int size = 0;
	private double factor = 0.0d;
	private boolean enabled = false;
	private int offset = 0;

	private float defaultRatio() {
		return 0.0f;
	}

	private float defaultScale() {
		return 0.0f;
	}

	private double defaultAmount() {
		return 0.0d;
	}

	private int defaultCount() {
		return 0;
	}

	private int defaultIndex() {
		return 0;
	}

	private double defaultFactor() {
		return 0.0d;
	}

	private boolean defaultEnabled() {
		return false;
	}

	/**
	 * Returns int 0, the same as the initializer of size.
	 */
	private int defaultSize() {
		return 0;
	}
}
