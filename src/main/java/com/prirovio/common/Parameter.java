/*
 * Wraps an Android Bundle as a typed key-value store. Put methods write into the held bundle, and
 * get methods read back, returning the caller's default when the key is absent. Nested Parameter
 * values are stored as child bundles and rewrapped on read.
 */
package com.prirovio.common;

import android.os.Build;
import android.os.Bundle;

public class Parameter
{
	private Bundle bundle;

	public Parameter()
	{
		this.bundle = new Bundle();
	}

	public boolean contains(String key)
	{
		return this.bundle.containsKey(key);
	}

	/**
	 * Replaces dst's bundle instead of merging into it, so dst's earlier keys are dropped. API 26
	 * and later use deepCopy; older versions use clone.
	 */
	public void copyTo(Parameter dst)
	{
		if (Build.VERSION.SDK_INT >= 26)
			dst.bundle = bundle.deepCopy();
		else
			dst.bundle = (Bundle)bundle.clone();
	}

	public boolean getBoolean(String key)
	{
		return getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean defaultValue)
	{
		return contains(key) ? bundle.getBoolean(key) : defaultValue;
	}

	public double getDouble(String key)
	{
		return getDouble(key, 0.0F);
	}

	/**
	 * The default is passed as a float and widened to double when the key is missing.
	 */
	public double getDouble(String key, float defaultValue)
	{
		return contains(key) ? bundle.getDouble(key) : defaultValue;
	}

	public float getFloat(String key)
	{
		return getFloat(key, 0.0F);
	}

	public float getFloat(String key, float defaultValue)
	{
		return contains(key) ? bundle.getFloat(key) : defaultValue;
	}

	public int getInt(String key)
	{
		return getInt(key, 0);
	}

	public int getInt(String key, int defaultValue)
	{
		return contains(key) ? bundle.getInt(key) : defaultValue;
	}

	public long getLong(String key)
	{
		return getLong(key, 0);
	}

	public long getLong(String key, long defaultValue)
	{
		return contains(key) ? bundle.getLong(key) : defaultValue;
	}

	public Parameter getParameter(String key)
	{
		return getParameter(key, (Parameter)null);
	}

	/**
	 * Unlike the other getters, this tests the fetched child bundle for null rather than testing
	 * key presence. A key that holds another type also yields the default.
	 */
	public Parameter getParameter(String key, Parameter d)
	{
		Bundle b = bundle.getBundle(key);
		if (b == null)
			return d;
		return new Parameter(b);
	}

	public String getString(String key)
	{
		return getString(key, (String)null);
	}

	public String getString(String key, String defaultValue)
	{
		return contains(key) ? bundle.getString(key) : defaultValue;
	}

	public void clear()
	{
		bundle.clear();
	}

	public void putBoolean(String key, boolean value)
	{
		bundle.putBoolean(key, value);
	}

	public void putDouble(String key, double value)
	{
		bundle.putDouble(key, value);
	}

	public void putFloat(String key, float value)
	{
		bundle.putFloat(key, value);
	}

	public void putInt(String key, int value)
	{
		bundle.putInt(key, value);
	}

	public void putLong(String key, long value)
	{
		bundle.putLong(key, value);
	}

	public void putParameter(String key, Parameter value)
	{
		bundle.putBundle(key, value.bundle);
	}

	public void putString(String key, String value)
	{
		bundle.putString(key, value);
	}

	@Override
	public String toString()
	{
		return bundle.toString();
	}

	/**
	 * Keeps the given bundle itself; no copy is made here.
	 */
	private Parameter(Bundle b)
	{
		this.bundle = b;
	}
}
