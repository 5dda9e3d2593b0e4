/*
 * Holds static enabled and test-mode switches. Each setter also copies its value into
 * RuntimeFlags, enabled into networkEnabled and testMode into debugEnabled.
 */
package cn.almenex.vortex.basic.state;

import cn.almenex.vortex.basic.holder.RuntimeFlags;

import org.jetbrains.annotations.NotNull;

public final class SdkFlags {
   public static boolean testMode;
   public static boolean enabled;
   @NotNull
   public static final SdkFlags INSTANCE = new SdkFlags();

   public final boolean isEnabled() {
      return enabled;
   }

   public final boolean isTestMode() {
      return testMode;
   }

   /**
    * The copy into RuntimeFlags keeps the pair equal only while changes go through this setter.
    * Writing RuntimeFlags directly lets them diverge.
    */
   public final void setEnabled(boolean enabled) {
      SdkFlags.enabled = enabled;
      RuntimeFlags.networkEnabled = enabled;
   }

   /**
    * Setting test mode also turns RuntimeFlags debug output on or off.
    */
   public final void setTestMode(boolean testMode) {
      SdkFlags.testMode = testMode;
      RuntimeFlags.debugEnabled = testMode;
   }
}
