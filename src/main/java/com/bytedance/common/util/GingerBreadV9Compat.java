/*
 * Static facade for single-shot location requests and list or view overscroll settings, each call
 * forwarded to one implementation object created at class load. That object calls the framework
 * methods directly. Its base class holds matching no-op methods, so a call routed there silently
 * does nothing. No state is kept between calls; the caller owns the listener and looper it passes
 * in.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

public class GingerBreadV9Compat {
   /**
    * Shared for every call; replacing it with a base instance would turn all four methods into
    * no-ops.
    */
   static final BaseImpl impl = new V9Impl();

   public static void requestSingleLocationUpdate(LocationManager manager, Criteria criteria, LocationListener listener, Looper looper) {
      impl.requestSingleLocationUpdate(manager, criteria, listener, looper);
   }

   public static void requestSingleLocationUpdateByProvider(LocationManager manager, String provider, LocationListener listener, Looper looper) {
      impl.requestSingleLocationUpdateByProvider(manager, provider, listener, looper);
   }

   public static void setOverscrollHeader(ListView listView, Drawable header) {
      impl.setOverscrollHeader(listView, header);
   }

   public static void setOverScrollMode(View view, int mode) {
      impl.setOverScrollMode(view, mode);
   }

   @TargetApi(11)
   static class V9Impl extends GingerBreadV9Compat.BaseImpl {
      @Override
      public void requestSingleLocationUpdate(LocationManager manager, Criteria criteria, LocationListener listener, Looper looper) {
         // Delivers at most one fix to the listener on the given looper's thread, using the best
         // provider that meets the criteria.
         manager.requestSingleUpdate(criteria, listener, looper);
      }

      @Override
      public void requestSingleLocationUpdateByProvider(LocationManager manager, String provider, LocationListener listener, Looper looper) {
         // Same single-update request, but pinned to the named provider instead of one picked from
         // criteria.
         manager.requestSingleUpdate(provider, listener, looper);
      }

      @Override
      public void setOverscrollHeader(ListView listView, Drawable header) {
         // Sets the drawable shown above the list's first item when it is pulled past its top.
         listView.setOverscrollHeader(header);
      }

      @Override
      public void setOverScrollMode(View view, int mode) {
         // Mode takes the View overscroll constants, for example always, only if content scrolls,
         // or never.
         view.setOverScrollMode(mode);
      }
   }

   /**
    * No-op fallbacks: each method accepts its arguments and performs no work.
    */
   static class BaseImpl {
      public void requestSingleLocationUpdate(LocationManager manager, Criteria criteria, LocationListener listener, Looper looper) {
      }

      public void requestSingleLocationUpdateByProvider(LocationManager manager, String provider, LocationListener listener, Looper looper) {
      }

      public void setOverscrollHeader(ListView listView, Drawable header) {
      }

      public void setOverScrollMode(View view, int mode) {
      }
   }
}
