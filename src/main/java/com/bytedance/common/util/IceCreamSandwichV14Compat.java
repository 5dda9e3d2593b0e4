/*
 * Sets window UI options and WebView text size through one implementation object made at class
 * load. Callers pass the public TEXT_SIZE constants, 1 to 4. The active implementation maps them
 * to text zoom percentages; its base class maps them to the enum-based text size setting. Any
 * other value falls back to normal size on both paths.
 */
package com.bytedance.common.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class IceCreamSandwichV14Compat {
   /**
    * Values 1 to 4 are the codes the setWebTextSize branches test for; anything else means normal.
    */
   public static final int TEXT_SIZE_SMALL = 1;
   public static final int TEXT_SIZE_NORMAL = 2;
   public static final int TEXT_SIZE_LARGE = 3;
   public static final int TEXT_SIZE_LARGEST = 4;
   @SuppressLint("InlinedApi")
   public static final int SPLIT_ACTION_BAR_MODE = 1;
   /**
    * Text zoom percentages: 75, 100, 125 and 150 percent of the default font size.
    */
   private static final int TEXT_ZOOM_NORMAL = 100;
   private static final int TEXT_ZOOM_SMALL = 75;
   private static final int TEXT_ZOOM_LARGE = 125;
   private static final int TEXT_ZOOM_LARGEST = 150;
   /**
    * Chosen at class initialization; all three entry points go through it.
    */
   static final BaseImpl impl = new IceCreamSandwichV14Compat.IceCreamSandwichImpl();

   public static void setWindowUiOptions(Window window, int uiOptions) {
      impl.setWindowUiOptions(window, uiOptions);
   }

   public static void setWindowUiOptionsWithMask(Window window, int uiOptions, int mask) {
      impl.setWindowUiOptionsWithMask(window, uiOptions, mask);
   }

   public static void setWebTextSize(WebView webView, int textSize) {
      impl.setWebTextSize(webView, textSize);
   }

   private static class BaseImpl {
      public void setWindowUiOptions(Window window, int uiOptions) {
      }

      public void setWindowUiOptionsWithMask(Window window, int uiOptions, int mask) {
      }

      /**
       * Maps 3 to LARGER, 1 to SMALLER, 4 to LARGEST and everything else, for example 2 or 0, to
       * NORMAL.
       */
      public void setWebTextSize(WebView webView, int textSize) {
         WebSettings.TextSize size;
         if (textSize == 3) {
            size = WebSettings.TextSize.LARGER;
         } else if (textSize == 1) {
            size = WebSettings.TextSize.SMALLER;
         } else if (textSize == 4) {
            size = WebSettings.TextSize.LARGEST;
         } else {
            size = WebSettings.TextSize.NORMAL;
         }

         webView.getSettings().setTextSize(size);
      }
   }

   @TargetApi(14)
   private static class IceCreamSandwichImpl extends IceCreamSandwichV14Compat.BaseImpl {
      private IceCreamSandwichImpl() {
      }

      @Override
      public void setWindowUiOptions(Window window, int uiOptions) {
         window.setUiOptions(uiOptions);
      }

      @Override
      public void setWindowUiOptionsWithMask(Window window, int uiOptions, int mask) {
         // Only bits set in mask are changed; other existing UI option bits are kept.
         window.setUiOptions(uiOptions, mask);
      }

      @Override
      public void setWebTextSize(WebView webView, int textSize) {
         int zoom;
         // Example: TEXT_SIZE_LARGE (3) gives zoom 125, so text renders at 125 percent; an unknown
         // code such as 7 gives 100.
         if (textSize == 4) {
            zoom = TEXT_ZOOM_LARGEST;
         } else if (textSize == 3) {
            zoom = TEXT_ZOOM_LARGE;
         } else if (textSize == 1) {
            zoom = TEXT_ZOOM_SMALL;
         } else {
            zoom = TEXT_ZOOM_NORMAL;
         }

         webView.getSettings().setTextZoom(zoom);
      }
   }
}
