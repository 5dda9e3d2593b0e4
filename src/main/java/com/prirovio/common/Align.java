/*
 * Rounds a size up to the next multiple of an alignment, with shortcuts for 16.
 */
package com.prirovio.common;

public class Align
{
	public static int alignTo(int size, int align)
	{
		// Example: size 17, align 16 gives (32/16)*16 = 32.
		return ((size + align - 1) / align) * align;
	}

	public static long alignTo(long size, int align)
	{
		return ((size + align - 1L) / align) * align;
	}

	public static int alignTo16(int size)
	{
		return alignTo(size, 16);
	}

	public static long alignTo16(long size)
	{
		return alignTo(size, 16);
	}
}
