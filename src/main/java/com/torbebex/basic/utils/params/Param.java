/*
 * Wraps one key of a named SharedPreferences file and reads it afresh on every call, choosing the
 * typed getter and setter from the value's runtime type. A daily Param also writes key#day with
 * today's date on every write, and it treats a value stored on another day as absent.
 */
package com.torbebex.basic.utils.params;

import android.content.Context;
import android.content.SharedPreferences;
import com.torbebex.basic.BasicApplication;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One parameter kept in SharedPreferences. Every read goes to the preferences, so a value written
 * is read back by any later Param of the same file and key, in this process or the next. A daily
 * parameter goes back to its default on a new calendar day. Callers use it through several names:
 * getValue/setValue (and the property form), value/save, read/write and get/set/put are one pair.
 */
public class Param<T> {
    private final String file;
    private final String key;
    private final T defaultValue;
    private final boolean daily;

    public Param(String file, String key, T defaultValue, boolean daily) {
        this.file = file;
        this.key = key;
        this.defaultValue = defaultValue;
        this.daily = daily;
    }

    public Param(String file, String key, T defaultValue) {
        this(file, key, defaultValue, false);
    }

    /**
     * Needs BasicApplication.init to have run. getSharedPreferences hands back the same cached
     * instance for a file name, so fetching it on each call is cheap.
     */
    private SharedPreferences preferences() {
        return BasicApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Gives the local calendar day in the device's time zone; Locale.US keeps the digits ASCII.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        SharedPreferences preferences = preferences();
        // A missing key gives the default, and this also covers a key removed by setValue(null).
        if (!preferences.contains(key)) return defaultValue;
        if (daily && !today().equals(preferences.getString(key + "#day", ""))) return defaultValue;
        Object value;
        // The getter is chosen by the default's type, so reads and writes of one key must keep
        // that type. Any other default must be a String or null.
        if (defaultValue instanceof Integer) value = preferences.getInt(key, (Integer) defaultValue);
        else if (defaultValue instanceof Long) value = preferences.getLong(key, (Long) defaultValue);
        else if (defaultValue instanceof Float) value = preferences.getFloat(key, (Float) defaultValue);
        else if (defaultValue instanceof Boolean) value = preferences.getBoolean(key, (Boolean) defaultValue);
        else value = preferences.getString(key, (String) defaultValue);
        return (T) value;
    }

    public void setValue(T value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value.toString());
        // The day is stamped even when the value is null and the key is removed.
        if (daily) editor.putString(key + "#day", today());
        // apply updates the in-memory preferences at once, so a read right after sees the value,
        // and it writes the file in the background.
        editor.apply();
    }

    /**
     * These aliases all forward to getValue or setValue, so they behave the same way.
     */
    public T value() { return getValue(); }

    public void save(T value) { setValue(value); }

    public T read() { return getValue(); }

    public void write(T value) { setValue(value); }

    public T get() { return getValue(); }

    public void set(T value) { setValue(value); }

    public void put(T value) { setValue(value); }
}
