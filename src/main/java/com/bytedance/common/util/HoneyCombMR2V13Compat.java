/*
 * Fills a Point with a display's size in pixels, through one implementation object created at
 * class load. That object uses Display.getSize; its base class reads the separate width and height
 * getters instead. The width helper allocates a fresh Point per call and returns only its x value.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class HoneyCombMR2V13Compat {
   static final BaseImpl impl = new HoneyCombMR2V13Compat.HoneyCombMR2Impl();

   public static void populateDisplaySize(Context context, Point size) {
      // The "window" service is the WindowManager, whose default display is the one the context is
      // shown on.
      fillDisplaySize(((WindowManager)context.getSystemService("window")).getDefaultDisplay(), size);
   }

   public static void fillDisplaySize(Display display, Point size) {
      impl.fillDisplaySize(display, size);
   }

   public static int getDisplayWidth(Display display) {
      Point size = new Point();
      fillDisplaySize(display, size);
      // Only the width is returned; the filled height is dropped with the temporary Point.
      return size.x;
   }

   private static class BaseImpl {
      public void fillDisplaySize(Display display, Point size) {
         // Fills both fields from the older per-axis getters, giving the same pixel values as
         // getSize.
         size.x = display.getWidth();
         size.y = display.getHeight();
      }
   }

   private static class HoneyCombMR2Impl extends HoneyCombMR2V13Compat.BaseImpl {
      private HoneyCombMR2Impl() {
      }

      @Override
      @TargetApi(13)
      public void fillDisplaySize(Display display, Point size) {
         // Writes width and height into the caller's Point in place; the caller must pass a
         // non-null Point.
         display.getSize(size);
      }
   }
}
