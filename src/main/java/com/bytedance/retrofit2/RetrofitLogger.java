/*
 * Static logging facade over android.util.Log that drops calls with nothing to log and prints to
 * logcat only when the shared level is at or below the call's priority. The error, warn, info and
 * debugWithWriter paths also forward to an optional ILogWritter sink; verbose and plain debug
 * never do. The level and writer are static state shared by all callers and changed through
 * setLevel and setWriter. In debug mode, where the level is at or below DEBUG, throwIfDebug and
 * printStackTraceIfDebug throw instead of staying quiet.
 */
package com.bytedance.retrofit2;

import android.util.Log;

public class RetrofitLogger {
    private static final String TAG = "Logger";
    /**
     * May be null. Methods copy it into a local before the null check, so a setWriter(null)
     * arriving between the check and the call cannot cause a NullPointerException.
     */
    static ILogWritter writer;
    /**
     * Starting at INFO suppresses debug and verbose output and makes isDebugEnabled return false
     * until setLevel lowers it.
     */
    static int level = Log.INFO;
    /**
     * Fails fast only in debug mode; at any other level the message is ignored.
     */
    public static void throwIfDebug(String message) {
        if (isDebugEnabled()) {
            throw new IllegalStateException(message);
        }
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (level <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        // Logging goes ahead when either argument is present, so a throwable with a null message
        // is still logged.
        if (msg == null && tr == null) {
            return;
        }
        if (level <= Log.DEBUG) {
            Log.d(tag, msg, tr);
        }
    }

    public static boolean isDebugEnabled() {
        return level <= Log.DEBUG;
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (level <= Log.ERROR) {
            Log.e(tag, msg);
        }
        // The writer gets the message whatever the level is. For example, in info with level WARN,
        // logcat is skipped but the writer still receives the message.
        ILogWritter w = writer;
        if (w != null) {
            w.error(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (msg == null && tr == null) {
            return;
        }
        if (level <= Log.ERROR) {
            Log.e(tag, msg, tr);
        }
        ILogWritter w = writer;
        if (w != null) {
            w.error(tag, msg, tr);
        }
    }

    public static int getLevel() {
        return level;
    }

    /**
     * Keeps the text after the last dot, so "a.b.Foo" becomes "Foo"; a name without a dot comes
     * back unchanged.
     */
    private static String simpleClassName(String clsName) {
        int pos1 = clsName.lastIndexOf('.');
        if (pos1 < 0) return clsName;
        return clsName.substring(pos1 + 1);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (level <= Log.INFO) {
            Log.i(tag, msg);
        }
        ILogWritter w = writer;
        if (w != null) {
            w.info(tag, msg);
        }
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (msg == null && tr == null) {
            return;
        }
        if (level <= Log.INFO) {
            Log.i(tag, msg, tr);
        }
        ILogWritter w = writer;
        if (w != null) {
            w.info(tag, msg, tr);
        }
    }

    public static void debugWithWriter(String msg) {
        debugWithWriter(TAG, msg);
    }

    /**
     * Unlike debug, msg is passed on unchecked, and the writer receives it even when the level
     * filters out logcat.
     */
    public static void debugWithWriter(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, msg);
        }
        ILogWritter w = writer;
        if (w != null) {
            w.debug(tag, msg);
        }
    }

    public static void setWriter(ILogWritter writer) {
        RetrofitLogger.writer = writer;
    }

    public static void setLevel(int level) {
        RetrofitLogger.level = level;
    }

    public static void verboseCallStack(String tag, int limit) {
        // Throw and catch to capture the current call stack; index 0 is this method itself.
        try {
            throw new Exception();
        } catch (Exception e) {
            StackTraceElement[] stes = e.getStackTrace();
            StringBuilder sb = new StringBuilder();
            // Starting at 1 skips this method's own frame, and limit counts that skipped frame. So
            // limit 5 gives at most four caller lines, with a newline placed before each line
            // after the first.
            for (int i = 1; i < Math.min(limit, stes.length); i ++) {
                if (i > 1) sb.append("\n");
                sb.append(simpleClassName(stes[i].getClassName())).append(".").append(stes[i].getMethodName());
            }
            // The stack is always captured, but because verbose filters on level, it appears in
            // logcat only at VERBOSE.
            verbose(tag, sb.toString());
        }
    }

    public static void printStackTraceIfDebug(Throwable tr) {
        if (tr == null) return;
        // Printed at every level; debug mode additionally wraps tr and rethrows it.
        tr.printStackTrace();
        if (isDebugEnabled()) {
            throw new RuntimeException("Error! Now in debug, we alert to you to correct it !", tr);
        }
    }

    public static void verbose(String msg) {
        verbose(TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (level <= Log.VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        if (msg == null && tr == null) {
            return;
        }
        if (level <= Log.VERBOSE) {
            Log.v(tag, msg, tr);
        }
    }

    public static void warn(String msg) {
        warn(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (level <= Log.WARN) {
            Log.w(tag, msg);
        }
        ILogWritter w = writer;
        if (w != null) {
            w.warn(tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (msg == null && tr == null) {
            return;
        }
        if (level <= Log.WARN) {
            Log.w(tag, msg, tr);
        }
        ILogWritter w = writer;
        if (w != null) {
            w.warn(tag, msg, tr);
        }
    }

    /**
     * Every method is an empty no-op, so a subclass overrides only the calls it wants to receive.
     * There is only a two-argument debug method because debugWithWriter is the sole debug path
     * that forwards.
     */
    public static abstract class ILogWritter {
        public void error(String tag, String msg){

        }

        public void error(String tag, String msg, Throwable tr){

        }

        public void info(String tag, String msg){

        }

        public void info(String tag, String msg, Throwable tr){

        }

        public void debug(String tag, String msg){

        }

        public void warn(String tag, String msg) {

        }

        public void warn(String tag, String msg, Throwable tr) {

        }
    }
}
