/*
 * Describes one ad platform adapter: its name, SDK version and availability, a one-time init that
 * reports success as a Boolean to an optional callback, switches for downloads and debug mode, and
 * five callbacks, each typed by what one phase yields. The default load methods take untyped
 * requests and route each ad type to one of those callbacks. MediaPlatformDefaults lets callers
 * leave out the init callback.
 */
package cn.almenex.vortex.basic.api;

import cn.almenex.vortex.basic.adslot.AdSlotApi;
import cn.almenex.vortex.basic.drawfeedstate.ClickResult;
import cn.almenex.vortex.basic.core.IMediaCore;
import cn.almenex.vortex.basic.params.MediaRequestParams;
import cn.almenex.vortex.basic.load.LoadResult;
import cn.almenex.vortex.basic.close.CloseResult;

import com.media.vortex.basic.bean.params.PlatformInitialParams;
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaPlatform {
    @NotNull
    String getPlatformName();
    boolean isInitialized();
    
    /**
     * The callback may be null. initDefault passes null when the caller leaves it out, so
     * implementations must check before invoking it.
     */
    void init(@NotNull MediaPlatformParams params, @NotNull PlatformInitialParams initialParams, @Nullable Function1<? super Boolean, Unit> callback);

    boolean isAvailable();
    @NotNull
    String getSdkVersion();

    void setAllowDownload(boolean allow);
    void setDebugMode(boolean debug);

    /**
     * Each of the five add methods takes a request whose type argument matches one phase result:
     * init gives AdSlotApi, load gives LoadResult, show gives IMediaCore, click gives ClickResult
     * and close gives CloseResult.
     */
    void addInitCallback(@NotNull MediaRequestParams<AdSlotApi> callback);
    
    void addLoadCallback(@NotNull MediaRequestParams<LoadResult> callback);
    
    void addShowCallback(@NotNull MediaRequestParams<IMediaCore> callback);

    void addClickCallback(@NotNull MediaRequestParams<ClickResult> callback);
    
    void addCloseCallback(@NotNull MediaRequestParams<CloseResult> callback);

    // The loaders ask by ad type; each type is the phase callback that yields it.
    @SuppressWarnings("unchecked")
    default void loadSplash(@NotNull MediaRequestParams<?> params) { addInitCallback((MediaRequestParams<AdSlotApi>) params); }

    /**
     * The cast is unchecked and erased at run time. A request with a different type argument is
     * accepted here and fails with ClassCastException only where a result is read from it as the
     * wrong type.
     */
    @SuppressWarnings("unchecked")
    default void loadRewardVideo(@NotNull MediaRequestParams<?> params) { addLoadCallback((MediaRequestParams<LoadResult>) params); }

    @SuppressWarnings("unchecked")
    default void loadInterstitial(@NotNull MediaRequestParams<?> params) { addShowCallback((MediaRequestParams<IMediaCore>) params); }

    @SuppressWarnings("unchecked")
    default void loadDrawFeed(@NotNull MediaRequestParams<?> params) { addClickCallback((MediaRequestParams<ClickResult>) params); }

    @SuppressWarnings("unchecked")
    default void loadListFlow(@NotNull MediaRequestParams<?> params) { addCloseCallback((MediaRequestParams<CloseResult>) params); }
    
    final class MediaPlatformDefaults {
        // Default-argument bridge for init: mask bit 4 means the callback was left out
        public static void initDefault(MediaPlatform mediaPlatform, 
            MediaPlatformParams mediaPlatformParams, PlatformInitialParams platformInitialParams, 
            Function1 function1, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge does not support, so it
            // throws before init runs.
            if (handler != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: initial");
            } else {
                // Example: a mask of 4 (binary 100) replaces whatever was passed as function1 with
                // null. A mask of 0 passes function1 through unchanged. No other mask bits are
                // read here.
                if ((mask & 4) != 0) {
                    function1 = null;
                }

                mediaPlatform.init(mediaPlatformParams, platformInitialParams, function1);
            }
        }
    }
}
