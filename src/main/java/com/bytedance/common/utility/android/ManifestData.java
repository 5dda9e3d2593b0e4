/*
 * Reads one value from the application's manifest meta-data, looked up for the context's own
 * package, and returns it raw or cast by a typed accessor. A missing key gives null from every
 * accessor except getMetaInt, which gives -1. A null context gives the same results, and so does
 * any Exception thrown during lookup.
 */
package com.bytedance.common.utility.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * manifest元数据
 */
public class ManifestData {

    public static Object getMetaData(final Context context, String key) {
        return getMetaData0(context, key);
    }

    /**
     * Boolean类型的metadata
     */
    @Nullable
    public static Boolean getMetaBoolean(final Context context, String key) {
        Object metaResult = getMetaData0(context, key);
        return metaResult == null ? null : (Boolean) metaResult;
    }

    /**
     * int类型的metadata
     */
    public static int getMetaInt(final Context context, String key) {
        Object metaResult = getMetaData0(context, key);
        // -1 doubles as the result for an absent key, so a stored value of -1 cannot be told apart
        // from a missing one.
        return metaResult == null ? -1 : (int) metaResult;
    }

    /**
     * String类型的metadata
     */
    @Nullable
    public static String getMetaString(final Context context, String key) {
        Object metaResult = getMetaData0(context, key);
        return metaResult == null ? null : (String) metaResult;
    }

    /**
     * 根据key获取metadata
     */
    private static Object getMetaData0(final Context context, String key) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, so the get below throws a
            // NullPointerException, which the catch turns into a null result.
            Bundle bundle = applicationInfo.metaData;
            return bundle.get(key);
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
}
