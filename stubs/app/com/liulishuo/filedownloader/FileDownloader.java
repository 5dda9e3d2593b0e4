package com.liulishuo.filedownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * Stand-in for liulishuo's FileDownloader. The registry serves the library, but the app calls its
 * members under obfuscated names that no release has. Called members only: tasks download through
 * OkHttp on a small pool of threads and report to their listener on the main thread.
 */
public class FileDownloader {
  private static final FileDownloader IMPL = new FileDownloader();

  static final Handler MAIN = new Handler(Looper.getMainLooper());

  /** The tasks downloading now, by the file they write. */
  static final Map<String, BaseDownloadTask> RUNNING = new ConcurrentHashMap<>();

  final OkHttpClient client = new OkHttpClient();

  final ThreadPoolExecutor pool =
      new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

  public static FileDownloader getImpl() {
    return IMPL;
  }

  /** Sets the downloader up with the application's context; this stand-in needs none. */
  public static void a6(Context appContext) {}

  /** How many downloads run at once; the rest wait in line. */
  public boolean a3(int count) {
    if (count > pool.getMaximumPoolSize()) {
      pool.setMaximumPoolSize(count);
      pool.setCorePoolSize(count);
    } else {
      pool.setCorePoolSize(count);
      pool.setMaximumPoolSize(count);
    }
    return true;
  }

  /** A new task that downloads the URL. */
  public BaseDownloadTask ad(String url) {
    return new BaseDownloadTask(this, url);
  }
}
