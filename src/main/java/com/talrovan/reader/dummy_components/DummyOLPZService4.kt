/*
 * Service with no work; onBind returns null, so binders get nothing.
 */
package com.talrovan.reader.dummy_components

import android.app.Service
import android.content.Intent
import android.os.IBinder

class DummyOLPZService4 : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
