/*
 * Holds a mutable width and height. Each setter returns the same instance, so calls can be
 * chained.
 */
package com.prirovio.common;

public class Size
{
	private int width;
	private int height;

	public Size(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public Size setHeight(int height)
	{
		this.height = height;
		return this;
	}

	public Size setWidth(int width)
	{
		this.width = width;
		return this;
	}

	public int getHeight()
	{
		return this.height;
	}

	public int getWidth()
	{
		return this.width;
	}
}
