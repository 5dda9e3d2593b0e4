/*
 * Copies plain text to the system clipboard through a small strategy interface with two
 * implementations; the public entry point always delegates to the ClipData-based one held in the
 * constant. Null arguments make it return without copying, and any throwable raised while reaching
 * the clipboard service is swallowed, so callers get no signal of failure.
 */
package com.bytedance.common.utility.android;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;

/*
 * 剪贴板
 */
public class ClipboardCompat {
    interface ClipboardImpl {
        void copyText(Context context, CharSequence label, CharSequence text);
    }

    static class HoneycombClipboardImpl implements ClipboardImpl {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void copyText(Context context, CharSequence label, CharSequence text) {
            final android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label is stored with the clip as its user-visible description, and the text
            // becomes its single plain-text item.
            final ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
        }
    }

    static class BaseClipboardImpl  implements ClipboardImpl {

        @SuppressWarnings("deprecation")
        @Override
        public void copyText(Context context, CharSequence label, CharSequence text) {
            final android.text.ClipboardManager clipboard =
                    (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // This path has no use for the label: only the text reaches the clipboard.
            clipboard.setText(text);
        }
    }

    /**
     * Each call goes to this shared implementation, which keeps no state of its own.
     */
    private static final ClipboardImpl clipboardImpl = new HoneycombClipboardImpl();

    public static void copyText(Context context, final CharSequence label, final CharSequence text) {
        if (context == null || label == null || text == null) return;
        try {
            clipboardImpl.copyText(context, label, text);
        } catch (Throwable e) {
        }
    }

}
