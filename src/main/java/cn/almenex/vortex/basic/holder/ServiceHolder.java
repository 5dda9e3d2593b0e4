/*
 * Keeps three process-wide nullable references, an AdSlotBase, a MediaFlowProxy and a
 * DrawFeedAdBase, in static fields so code holding no owner can reach the current one. Each setter
 * replaces the previous value. Nothing here clears a value, so an object stays reachable until
 * null is set.
 */
package cn.almenex.vortex.basic.holder;

import cn.almenex.vortex.basic.adslot.AdSlotBase;
import cn.almenex.vortex.basic.drawfeedstate.DrawFeedAdBase;

import com.media.vortex.basic.media.type.flow.MediaFlowProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceHolder {
   @Nullable
   public static AdSlotBase initCallback;
   @Nullable
   public static MediaFlowProxy flowProxy;
   @Nullable
   public static DrawFeedAdBase clickCallback;
   @NotNull
   public static final ServiceHolder INSTANCE = new ServiceHolder();

   /**
    * Returns null until setClickCallback has been called with a non-null value, so callers must
    * check.
    */
   @Nullable
   public final DrawFeedAdBase getClickCallback() {
      return clickCallback;
   }

   @Nullable
   public final MediaFlowProxy getFlowProxy() {
      return flowProxy;
   }

   @Nullable
   public final AdSlotBase getInitCallback() {
      return initCallback;
   }

   public final void setClickCallback(@Nullable DrawFeedAdBase callback) {
      clickCallback = callback;
   }

   public final void setFlowProxy(@Nullable MediaFlowProxy proxy) {
      flowProxy = proxy;
   }

   /**
    * Passing null is the only way this class releases the held object.
    */
   public final void setInitCallback(@Nullable AdSlotBase callback) {
      initCallback = callback;
   }
}
