/*
 * Wraps one VortexFlowInstance for a position and forwards loading, listener setup, display and
 * content reads to it, storing only the position id. It takes Kotlin function types, so Kotlin and
 * Java callers pass the same listeners. Three of those listeners are adapted through method
 * references before they reach the instance. There are two display paths:
 * registerTemplateInteraction puts a rendered template into a container, and
 * registerMaterialInteraction binds the app's own views, which the content getters fill.
 */
package com.media.vortex.hub.type.flow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import cn.almenex.vortex.basic.close.CloseResult;
import com.media.vortex.basic.bean.params.SlotRequestParams;
import com.media.vortex.basic.bridge.bean.VortexMediaReadType;
import com.media.vortex.basic.bridge.type.flow.VortexFlowInstance;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's list-flow ad for one position: load it, listen to it, bind it to the app's views or
 * show its template, and read its content. A Java class, so callers read the content both as
 * properties and as getters.
 */
public class VortexFlowMedia {
    /**
     * Kept here so getPositionId can answer without asking the instance.
     */
    private final String positionId;
    private final VortexFlowInstance instance;

    public VortexFlowMedia(String positionId) {
        this.positionId = positionId;
        this.instance = new VortexFlowInstance(positionId);
    }

    public void insertRequestSuccessListener(Function0<Unit> listener) { instance.insertRequestSuccessListener(listener); }

    public void insertRequestFailedListener(Function2<? super Integer, ? super String, Unit> listener) {
        // The method reference builds a new function object of the type the instance declares,
        // adapting the wildcard type. Evaluating a method reference on a null receiver throws, so
        // this setter cannot take null, unlike the direct pass-through setters.
        instance.insertRequestFailedListener(listener::invoke);
    }

    public void insertMediaShowListener(Function0<Unit> listener) { instance.insertMediaShowListener(listener); }

    public void insertMediaClickListener(Function0<Unit> listener) { instance.insertMediaClickListener(listener); }

    public void insertMediaCloseListener(Function0<Unit> listener) { instance.insertMediaCloseListener(listener); }

    public void insertMediaRewardListener(Function1<? super Boolean, Unit> listener) {
        // Adapted the same way as the failed listener, so a null listener throws here too.
        instance.insertMediaRewardListener(listener::invoke);
    }

    public void insertMediaStatusListener(Function1<? super HashMap<String, Object>, Unit> listener) {
        // The status map passes through unchanged; null is not accepted, for the same
        // method-reference reason.
        instance.insertMediaStatusListener(listener::invoke);
    }

    public void loadFlowMedia(Activity activity, SlotRequestParams params) { instance.loadFlowMedia(activity, params); }

    public void show(Activity activity) { instance.show(activity); }

    public void resume() { instance.resume(); }

    public void destroy() { instance.destroy(); }

    public void registerTemplateInteraction(ViewGroup container) { instance.registerTemplateInteraction(container); }

    public void registerMaterialInteraction(ViewGroup container, FrameLayout mediaView, View clickView, List<? extends View> creativeViews) {
        // The views are copied into a new ArrayList because the instance takes an ArrayList<View>,
        // while the caller may hold any List of a View subtype. Changes the caller makes to its
        // list afterwards do not reach the instance.
        instance.registerMaterialInteraction(container, mediaView, clickView, new ArrayList<View>(creativeViews));
    }

    /** The loaded platform ad. */
    public CloseResult loadMediaInstance() { return instance.getMediaCore(); }

    public String getPositionId() { return positionId; }

    public String getInstanceId() { return instance.getInstanceId(); }

    public String getMediaId() { return instance.getMediaId(); }

    public String getPlatform() { return instance.getPlatform(); }

    /**
     * The instance's getECPM is exposed as getEcpm, which Kotlin callers read as ecpm.
     */
    public int getEcpm() { return instance.getECPM(); }

    /**
     * A boolean getter named with get rather than is, so Kotlin sees it as mediaValidity, like the
     * Kotlin façades.
     */
    public boolean getMediaValidity() { return instance.getMediaValidity(); }

    /** The request's tracking params: position, tactics and (actual) slot. */
    public Map<String, String> getMediaParams() { return instance.getRequestParams(); }

    /**
     * Unlike getMediaParams, these values are Objects rather than Strings.
     */
    public Map<String, Object> getMediaExtraParams() { return instance.getMediaExtraParams(); }

    /**
     * The platform's own ad object, typed as Object, so callers must cast it to use it.
     */
    public Object getOriginalObject() { return instance.getOriginalObject(); }

    public String getImage() { return instance.getImage(); }

    public ArrayList<String> getImages() { return instance.getImages(); }

    public String getIcon() { return instance.getIcon(); }

    public String getTitle() { return instance.getTitle(); }

    public String getDescription() { return instance.getDescription(); }

    public String getActionText() { return instance.getActionText(); }

    public String getAppName() { return instance.getAppName(); }

    public String getPublisher() { return instance.getPublisher(); }

    public String getVersionName() { return instance.getVersionName(); }

    public String getPrivacyLink() { return instance.getPrivacyLink(); }

    public String getPermissionLink() { return instance.getPermissionLink(); }

    public String getFunctionDescLink() { return instance.getFunctionDescLink(); }

    /**
     * Template-rendered platform ads set TYPE_TEMPLATE as their read type.
     */
    public VortexMediaReadType getMediaReadType() { return instance.getMediaReadType(); }
}
