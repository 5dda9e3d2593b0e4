/*
 * Static facade that grabs one frame from a video file as a bitmap, optionally resized, by
 * delegating to one implementation object fixed at class load. That object reads the frame through
 * MediaMetadataRetriever; its base class would instead build a platform thumbnail through
 * ThumbnailUtils. The retriever path turns runtime failures into a null result.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.IOException;

public class GingerBreadV10Compat {
   /**
    * Set once at class initialization; both static entry points route through this instance.
    */
   static final BaseImpl impl = new V10Impl();

   public static Bitmap getVideoFrame(String path, int kind, int size) throws IOException {
      return impl.getVideoFrame(path, kind, size);
   }

   public static Bitmap getScaledVideoFrame(String path, int kind, int width, int height) throws IOException {
      return impl.getScaledVideoFrame(path, kind, width, height);
   }

   @TargetApi(10)
   static class V10Impl extends GingerBreadV10Compat.BaseImpl {
      @Override
      public Bitmap getVideoFrame(String path, int kind, int size) throws IOException {
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();

         Bitmap frame;
         try {
            retriever.setDataSource(path);
            // A negative time lets the retriever return any frame it considers representative
            // instead of one at a fixed position.
            frame = retriever.getFrameAtTime(-1L);
         } catch (RuntimeException e) {
            // A bad path or unreadable source shows up as a runtime exception and becomes a null
            // frame, not a thrown error.
            frame = null;
         } finally {
            // the retriever is released once on every path
            try {
               retriever.release();
            } catch (RuntimeException ignored) {
            }
         }

         return frame;
      }

      @Override
      public Bitmap getScaledVideoFrame(String path, int kind, int width, int height) throws IOException {
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();

         Bitmap frame;
         try {
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime(-1L);
         } catch (RuntimeException e) {
            frame = null;
         } finally {
            try {
               retriever.release();
            } catch (RuntimeException ignored) {
            }
         }

         // Scaling ignores aspect ratio and uses filtering: a 1920x1080 frame requested at 320x320
         // comes back as a stretched 320x320 bitmap; a null frame stays null.
         return frame != null ? Bitmap.createScaledBitmap(frame, width, height, true) : null;
      }
   }

   /**
    * Thumbnail-based variant: the result size comes from the platform for the given kind, not from
    * the size arguments.
    */
   static class BaseImpl {
      public Bitmap getVideoFrame(String path, int kind, int size) throws IOException {
         return ThumbnailUtils.createVideoThumbnail(path, kind);
      }

      public Bitmap getScaledVideoFrame(String path, int kind, int width, int height) throws IOException {
         return ThumbnailUtils.createVideoThumbnail(path, kind);
      }
   }
}
