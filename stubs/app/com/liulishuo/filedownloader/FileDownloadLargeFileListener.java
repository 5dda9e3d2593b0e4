package com.liulishuo.filedownloader;

/**
 * Stand-in for liulishuo's FileDownloader (see FileDownloader.java): the listener of a task, called
 * on the main thread with byte counts as longs.
 */
public abstract class FileDownloadLargeFileListener {
  /** The task is waiting for a thread. */
  protected abstract void pending(BaseDownloadTask task, long soFarBytes, long totalBytes);

  /** A thread took the task. */
  protected void started(BaseDownloadTask task) {}

  /** Bytes arrived; total is -1 when the server does not tell the length. */
  protected abstract void progress(BaseDownloadTask task, long soFarBytes, long totalBytes);

  /** The file is complete at the task's path. */
  protected abstract void completed(BaseDownloadTask task);

  protected abstract void paused(BaseDownloadTask task, long soFarBytes, long totalBytes);

  protected abstract void error(BaseDownloadTask task, Throwable e);

  /** Another task is already downloading to the same path; this one does not start. */
  protected abstract void warn(BaseDownloadTask task);
}
