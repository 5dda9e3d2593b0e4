/*
 * Empty activity: onCreate only calls the superclass and sets no content.
 */
package com.talrovan.reader.dummy_components

import android.app.Activity
import android.os.Bundle

class DummyOLPZActivity22 : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
