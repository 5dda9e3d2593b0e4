/*
 * Schedules a one-shot alarm and toggles WebView remote debugging through one implementation
 * object made at class load. The active implementation tries an exact alarm and drops back to a
 * plain set only when the exact method is missing. Its base class uses set directly and leaves
 * debugging unchanged. A null manager makes scheduling a no-op, and other failures are printed,
 * not thrown.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.webkit.WebView;

public class KitKatV19Compat {
    /**
     * Shared for every call; created once when the class loads.
     */
    private static BaseImpl impl = new KitKatImpl();

    public KitKatV19Compat() {
    }

    public static void scheduleAlarm(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
        impl.scheduleAlarm(manager, type, triggerAtMillis, operation);
    }

    public static void setWebContentsDebugging(boolean enabled) {
        impl.setWebContentsDebugging(enabled);
    }

    private static class BaseImpl {
        private BaseImpl() {
        }

        public void scheduleAlarm(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
            // Null manager means nothing is scheduled and nothing is reported.
            if (manager != null) {
                try {
                    // Plain set lets the system batch or defer delivery on newer releases.
                    manager.set(type, triggerAtMillis, operation);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }

        public void setWebContentsDebugging(boolean enabled) {
        }
    }

    @TargetApi(19)
    private static class KitKatImpl extends BaseImpl {
        private KitKatImpl() {
            super();
        }

        @Override
        public void scheduleAlarm(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
            if (manager != null) {
                try {
                    // Fires at the requested time rather than being batched with other alarms.
                    manager.setExact(type, triggerAtMillis, operation);
                } catch (Throwable e) {
                    // Only a missing method triggers the fallback to set; any other error is
                    // printed and no alarm is scheduled.
                    if (e instanceof NoSuchMethodError) {
                        try {
                            manager.set(type, triggerAtMillis, operation);
                        } catch (Throwable fallbackError) {
                            fallbackError.printStackTrace();
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            }

        }

        @Override
        public void setWebContentsDebugging(boolean enabled) {
            try {
                // Process-wide switch: it affects every WebView in the app, not one instance.
                WebView.setWebContentsDebuggingEnabled(enabled);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
