/*
 * Sets a view's background drawable through an implementation created lazily on first use. A null
 * view makes the call do nothing. The active implementation calls setBackground; its base class
 * uses the older setBackgroundDrawable.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.view.View;

public class JellyBeanMR1V16Compat {
   /**
    * Created on the first call with a non-null view, then reused for all later calls.
    */
   private static BaseImpl impl;

   public static void setBackgroundCompat(View view, Drawable background) {
      // Null view returns early, before the implementation is even created.
      if (view != null) {
         if (impl == null) {
            impl = new V16Impl();
         }

         impl.setBackgroundCompat(view, background);
      }
   }

   @TargetApi(16)
   private static class V16Impl extends BaseImpl {
      private V16Impl() {
      }

      @Override
      public void setBackgroundCompat(View view, Drawable background) {
         view.setBackground(background);
      }
   }

   private static class BaseImpl {
      public void setBackgroundCompat(View view, Drawable background) {
         view.setBackgroundDrawable(background);
      }
   }
}
