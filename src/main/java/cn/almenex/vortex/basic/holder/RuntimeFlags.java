/*
 * Keeps two process-wide static switches, debug and network, and reads the bidding price premium
 * ratio from the global config in SdkSettings. SdkFlags writes these switches directly, so the
 * getters here reflect its setters.
 */
package cn.almenex.vortex.basic.holder;

import com.media.vortex.basic.bean.MediaGlobalConfig;

import org.jetbrains.annotations.NotNull;

public final class RuntimeFlags {
   public static boolean debugEnabled;
   public static boolean networkEnabled;
   public static final float DEFAULT_RATIO = 0.6F;
   @NotNull
   public static final RuntimeFlags INSTANCE = new RuntimeFlags();

   /**
    * The config is read on each call, so a later change to the global config is picked up without
    * caching. Example: with no global config loaded the result is 0.12, a value separate from
    * DEFAULT_RATIO (0.6).
    */
   public final double getBiddingPricePremiumRatio() {
      MediaGlobalConfig globalConfig = SdkSettings.INSTANCE.getGlobalConfig();
      double ratio = 0.12D;
      if (globalConfig != null) {
         ratio = globalConfig.loadBiddingPricePremiumRatio();
      }

      return ratio;
   }

   public final boolean isDebugEnabled() {
      return debugEnabled;
   }

   public final boolean isNetworkEnabled() {
      return networkEnabled;
   }

   public final void setDebugEnabled(boolean enabled) {
      debugEnabled = enabled;
   }

   public final void setNetworkEnabled(boolean enabled) {
      networkEnabled = enabled;
   }
}
