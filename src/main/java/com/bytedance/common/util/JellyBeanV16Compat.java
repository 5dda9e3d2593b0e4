/*
 * Reads total device memory and sets view backgrounds via one implementation object made at class
 * load. The active implementation returns MemoryInfo.totalMem and tries setBackground, falling
 * back to setBackgroundDrawable if that throws. Its base class returns 0 for memory and always
 * uses the older background setter.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.view.View;

public class JellyBeanV16Compat {
   /**
    * Fixed at class initialization; both static methods use it.
    */
   private static BaseImpl impl = new V16Impl();

   public static long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
      return impl.getTotalMemory(memoryInfo);
   }

   public static void setViewBackground(View view, Drawable background) {
      impl.setViewBackground(view, background);
   }

   @TargetApi(16)
   private static class V16Impl extends BaseImpl {
      private V16Impl() {
      }

      @Override
      public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
         // Total memory in bytes, taken from a MemoryInfo the caller has already filled through
         // ActivityManager.
         return memoryInfo.totalMem;
      }

      @Override
      public void setViewBackground(View view, Drawable background) {
         try {
            view.setBackground(background);
         } catch (Throwable e) {
            // Any Throwable, such as a missing method error, retries with the older setter so the
            // background is still applied.
            view.setBackgroundDrawable(background);
         }

      }
   }

   private static class BaseImpl {
      public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
         // Zero stands for unknown total memory on this path.
         return 0L;
      }

      public void setViewBackground(View view, Drawable background) {
         view.setBackgroundDrawable(background);
      }
   }
}
