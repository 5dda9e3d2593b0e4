package com.liulishuo.filedownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for liulishuo's FileDownloader (see FileDownloader.java): one download of a URL to a
 * path. It writes to "path.temp" and renames it to the path when complete. Status: 0 new (or made
 * ready again), 1 pending, 6 started, 3 progress, -3 completed, -2 paused, -1 error. A paused task
 * that starts again downloads from the beginning.
 */
public class BaseDownloadTask {
  private final FileDownloader downloader;
  private final String url;
  private final Map<String, String> headers = new LinkedHashMap<>();
  private String path;
  private int progressInterval;
  private FileDownloadLargeFileListener listener;
  private volatile byte status;
  private volatile boolean pauseAsked;
  private volatile Call call;

  BaseDownloadTask(FileDownloader downloader, String url) {
    this.downloader = downloader;
    this.url = url;
  }

  /** The file to write. */
  public BaseDownloadTask bj(String path) {
    this.path = path;
    return this;
  }

  /** The least time in ms between two progress callbacks. */
  public BaseDownloadTask a9(int intervalMillis) {
    this.progressInterval = intervalMillis;
    return this;
  }

  public BaseDownloadTask addHeader(String name, String value) {
    headers.put(name, value);
    return this;
  }

  /** The listener of this task. */
  public BaseDownloadTask bg(FileDownloadLargeFileListener listener) {
    this.listener = listener;
    return this;
  }

  public byte getStatus() {
    return status;
  }

  public boolean isRunning() {
    return status == 1 || status == 6 || status == 3;
  }

  /** Whether the task is downloading or waiting to, so that it can be paused. */
  public boolean ai() {
    return isRunning();
  }

  /** Makes a paused, failed or completed task ready to start again. */
  public boolean ay() {
    if (isRunning()) return false;
    status = 0;
    return true;
  }

  /** Starts a new or made-ready task. */
  public void start() {
    // Any status but 0 makes this stub return without a word; FileDownloader's own task throws
    // IllegalStateException when it is started again before it is reused.
    if (status != 0) return;
    if (FileDownloader.RUNNING.putIfAbsent(path, this) != null) {
      FileDownloader.MAIN.post(() -> listener.warn(this));
      return;
    }
    pauseAsked = false;
    status = 1;
    FileDownloader.MAIN.post(() -> listener.pending(this, 0, -1));
    downloader.pool.execute(this::download);
  }

  public boolean pause() {
    if (!isRunning()) return false;
    pauseAsked = true;
    Call running = call;
    if (running != null) running.cancel();
    return true;
  }

  private void download() {
    long soFar = 0;
    long total = -1;
    File temp = new File(path + ".temp");
    Request.Builder request = new Request.Builder().url(url);
    for (Map.Entry<String, String> header : headers.entrySet()) {
      request.header(header.getKey(), header.getValue());
    }
    call = downloader.client.newCall(request.build());
    try {
      if (pauseAsked) throw new IOException("paused");
      // This stub goes from 1 straight to 6 and then 3, while FileDownloader's own tasks also pass
      // through 2 (connected) before their progress.
      status = 6;
      FileDownloader.MAIN.post(() -> listener.started(this));
      try (Response response = call.execute()) {
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
        total = response.body().contentLength();
        temp.getParentFile().mkdirs();
        long lastReport = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
          byte[] buffer = new byte[8192];
          for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
            soFar += read;
            long now = System.currentTimeMillis();
            if (now - lastReport >= progressInterval) {
              lastReport = now;
              status = 3;
              report(soFar, total);
            }
          }
        }
      }
      File target = new File(path);
      target.delete();
      if (!temp.renameTo(target)) throw new IOException("cannot write " + path);
      status = 3;
      report(soFar, soFar);
      end((byte) -3, () -> listener.completed(this));
    } catch (Exception e) {
      long at = soFar;
      long of = total;
      if (pauseAsked) {
        end((byte) -2, () -> listener.paused(this, at, of));
      } else {
        end((byte) -1, () -> listener.error(this, e));
      }
    }
  }

  private void report(long soFar, long total) {
    FileDownloader.MAIN.post(() -> listener.progress(this, soFar, total));
  }

  private void end(byte endStatus, Runnable callback) {
    FileDownloader.RUNNING.remove(path, this);
    FileDownloader.MAIN.post(() -> {
      status = endStatus;
      callback.run();
    });
  }
}
