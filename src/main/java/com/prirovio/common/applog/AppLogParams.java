/*
 * Maps a region to a config code: 1 for "mya", otherwise 0, including null.
 */
package com.prirovio.common.applog;

import android.text.TextUtils;

public class AppLogParams
{
	public static int getUriConfig(String region)
	{
		return TextUtils.equals(region, "mya") ? 1 : 0;
	}
}
