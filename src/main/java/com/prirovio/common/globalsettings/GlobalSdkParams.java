/*
 * Keeps one process-wide JSON settings object that can be set only once, reached through a lazily
 * created singleton. initSettings stores a copy on its first call and notifies the registered
 * listeners. getSettings hands out a fresh copy each time, or null before initialization. The
 * listener list is copy-on-write, so listeners can be added while notification iterates.
 */
package com.prirovio.common.globalsettings;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局配置参数管理类
 */
public class GlobalSdkParams {

  private JSONObject settings;

  private GlobalSdkParams() {

  }

  private static class GlobalSdkParamsHolder {

    /**
     * Created when getInstance first loads the holder class, and JVM class initialization makes
     * this creation thread-safe.
     */
    private static final GlobalSdkParams INSTANCE = new GlobalSdkParams();
  }

  private  CopyOnWriteArrayList<GlobalSdkParamsListener> listeners = new CopyOnWriteArrayList<>();

  public static GlobalSdkParams getInstance() {
    return GlobalSdkParamsHolder.INSTANCE;
  }

  private void notifyListeners() {
    for (GlobalSdkParamsListener listener: listeners) {
      // Every notification passes type 0.
      listener.onNotify(0);
    }
  }

  public void addListener(GlobalSdkParamsListener listener) {
    listeners.add(listener);
  }
  /**
   * 获取全局配置的副本
   */
  public JSONObject getSettings() {
    try {
      if (null != settings) {
        // Re-parsing the serialized text gives callers an independent copy, so their edits never
        // reach the stored settings.
        return new JSONObject(settings.toString());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return null;

  }

  /**
   * 初始化全局配置，仅首次调用生效
   */
  public synchronized boolean initSettings(JSONObject jsonObject) {
    if (null == settings) {
      try {
        // Stores a copy of the argument, and listeners run while the lock is still held.
        settings = new JSONObject(jsonObject.toString());
        notifyListeners();
        return true;
      } catch (JSONException e) {
        e.printStackTrace();
        return false;

      }
    }
    // Later calls leave the settings unchanged and do not notify, yet still report success.
    return true;

  }
}
