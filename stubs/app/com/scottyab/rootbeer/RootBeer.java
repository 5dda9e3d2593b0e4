package com.scottyab.rootbeer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Stand-in for the RootBeer library's root check (the library's own checks read this host's shell, where
 * {@code which su} finds the host's su). Called members only. It looks for the library's main signs: a
 * test-keys build, an {@code su} binary on the device's usual paths and an installed root manager.
 */
public class RootBeer {
  private static final String[] SU_PATHS = {
    "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
    "/system/bin/.ext/", "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
  };
  private static final String[] ROOT_MANAGERS = {
    "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser",
    "com.thirdparty.superuser", "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root"
  };

  private final Context context;

  public RootBeer(Context context) {
    this.context = context;
  }

  /** True when any sign of root is found. */
  public boolean isRooted() {
    String tags = Build.TAGS;
    if (tags != null && tags.contains("test-keys")) return true;
    for (String path : SU_PATHS) {
      if (new File(path, "su").exists()) return true;
    }
    PackageManager pm = context.getPackageManager();
    for (String name : ROOT_MANAGERS) {
      try {
        pm.getPackageInfo(name, 0);
        return true;
      } catch (PackageManager.NameNotFoundException ignored) {
        // not installed
      }
    }
    // Only these three checks run in this stub, while RootBeer's isRooted also looks at dangerous
    // system properties, writable system paths and a Magisk binary, among others.
    return false;
  }
}
