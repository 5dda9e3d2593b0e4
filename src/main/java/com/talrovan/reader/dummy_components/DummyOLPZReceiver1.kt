/*
 * Broadcast receiver whose onReceive ignores every context and intent, doing nothing.
 */
package com.talrovan.reader.dummy_components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DummyOLPZReceiver1 : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
