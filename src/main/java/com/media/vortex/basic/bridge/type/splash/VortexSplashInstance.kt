/*
 * Wraps one splash media slot in public methods kept by the @Keep annotation, each forwarding to
 * the matching VortexSplashProxy method, so listeners, loading, showing and release all act on the
 * proxy's single core. Each instance gets a random UUID at construction as its instance id. A
 * caller registers listeners, calls loadSplashMedia, then calls show once the success listener
 * fires, since show does nothing before a core is loaded, and calls destroy when finished.
 */
package com.media.vortex.basic.bridge.type.splash

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.Keep
import com.media.vortex.basic.bean.params.SlotRequestParams
import java.util.HashMap
import java.util.UUID

class VortexSplashInstance(positionId: String) : VortexSplashProxy(positionId) {

    /**
     * Generated once per object, so two instances for the same position id still report different
     * instance ids.
     */
    private val instanceUuid: String = UUID.randomUUID().toString()

    @Keep
    override fun getInstanceId(): String = instanceUuid

    @Keep
    fun insertMediaClickListener(mediaClickListener: (() -> Unit)?) {
        injectMediaClickListener(mediaClickListener)
    }

    @Keep
    fun insertMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        injectMediaCloseListener(mediaCloseListener)
    }

    @Keep
    fun insertMediaShowListener(mediaShowListener: (() -> Unit)?) {
        injectMediaShowListener(mediaShowListener)
    }

    @Keep
    fun insertRequestFailedListener(requestFailedListener: ((code: Int, message: String) -> Unit)?) {
        injectRequestFailedListener(requestFailedListener)
    }

    @Keep
    fun insertRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        injectRequestSuccessListener(requestSuccessListener)
    }

    @Keep
    fun destroy() {
        release()
    }

    @Keep
    override fun getECPM(): Int = fetchEcpm()

    @Keep
    fun getMediaExtraParams(): Map<String, Any>? {
        return getExtraParams()
    }

    @Keep
    fun getMediaId(): String {
        return fetchMediaId()
    }

    @Keep
    override fun getMediaValidity(): Boolean = isMediaValid()

    @Keep
    fun getPlatform(): String {
        return fetchPlatform()
    }

    @Keep
    fun getRequestParams(): HashMap<String, String>? {
        return fetchRequestParams()
    }

    @Keep
    fun insertRequestExtraParams(extraParams: HashMap<String, Any>) {
        sendExtraParams(extraParams)
    }

    @Keep
    fun loadSplashMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        requestSplashMedia(activity, slotRequestParams)
    }

    @Keep
    fun show(viewGroup: ViewGroup) {
        showMedia(viewGroup)
    }
}
