/*
 * Reads the device's ANDROID_ID from Settings.Secure through the application context, and may
 * return null, as its type allows.
 */
package com.renrezo.base.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.torbebex.basic.BasicApplication

/**
 * The id of this device for the backend: the Android id.
 */
object DeviceIdProvider {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String? =
        Settings.Secure.getString(BasicApplication.getContext().contentResolver, Settings.Secure.ANDROID_ID)
}
