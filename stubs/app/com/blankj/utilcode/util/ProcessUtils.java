package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Stand-in for utilcode's ProcessUtils: the app calls the current process name under an obfuscated
 * name ({@code ab()}) that no published release has. Called members only.
 */
public final class ProcessUtils {
  private ProcessUtils() {}

  /** The name of the current process, or "" when it can't be told. */
  public static String ab() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }
    Context context = currentApplication();
    if (context == null) return "";
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (am == null || am.getRunningAppProcesses() == null) return "";
    int pid = Process.myPid();
    for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
      if (info.pid == pid) return info.processName;
    }
    return "";
  }

  /** True in the app's main process, whose name is the package name. */
  public static boolean isMainProcess() {
    Context context = currentApplication();
    return context != null && context.getPackageName().equals(ab());
  }

  private static Context currentApplication() {
    try {
      return (Context) Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
