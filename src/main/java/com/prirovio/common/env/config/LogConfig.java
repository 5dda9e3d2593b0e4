/*
 * Holds logging settings that are fixed once built; they are assembled through the nested Builder
 * and then only read through getters. The Builder starts from defaults and derives a log directory
 * named "Log" under the app's files directory. Each setter returns the same Builder, so calls can
 * be chained before build(). build() replaces a null or empty path with a "Log" directory under
 * the cache directory, then passes the Builder to the private constructor.
 */
package com.prirovio.common.env.config;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class LogConfig {

  /**
   * Levels rise with severity from VERBOSE (1) to FATAL (6); both the class and the Builder
   * default to DEBUG (2).
   */
  public interface LogLevel {
    int VERBOSE = 1;
    int DEBUG = 2;
    int INFO = 3;
    int WARN = 4;
    int ERROR = 5;
    int FATAL = 6;
  }

  private String deviceId = "";
  private String logPath;
  private int maxLogSizeM = 100;
  private int singleLogSizeM = 2;
  private int logExpireTimeS = 60 * 60 * 24 * 7;//日志默认保留7天
  private boolean enableConsole = true;
  private boolean enableLogFile = true;
  private int logLevel = LogLevel.DEBUG;
  private boolean enable = false;

  /**
   * Copies every Builder field, so the initializers on this class's fields are always overwritten
   * and only the Builder's defaults take effect.
   */
  private LogConfig(Builder builder) {
    this.deviceId = builder.deviceId;
    this.logPath = builder.logPath;
    this.maxLogSizeM = builder.maxLogSizeM;
    this.singleLogSizeM = builder.singleLogSizeM;
    this.logExpireTimeS = builder.logExpireTimeS;
    this.enableConsole = builder.enableConsole;
    this.enableLogFile = builder.enableLogFile;
    this.logLevel = builder.logLevel;
    this.enable = builder.enable;
  }

  public boolean isEnable() {
    return enable;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public int getLogExpireTimeS() {
    return logExpireTimeS;
  }

  public int getLogLevel() {
    return logLevel;
  }

  public String getLogPath() {
    return logPath;
  }

  public int getMaxLogSizeM() {
    return maxLogSizeM;
  }

  public int getSingleLogSizeM() {
    return singleLogSizeM;
  }

  public boolean isEnableConsole() {
    return enableConsole;
  }

  public boolean isEnableLogFile() {
    return enableLogFile;
  }

  public static class Builder {

    private String deviceId = "";
    private String logPath;
    /**
     * Directory name used in both the default path under the files directory and the fallback path
     * under the cache directory.
     */
    private final String logDirName = "Log";
    private int maxLogSizeM = 100;
    private int singleLogSizeM = 2;
    /**
     * The product works out to 604800 seconds.
     */
    public int logExpireTimeS = 60 * 60 * 24 * 7;//日志默认保留7天
    private boolean enableConsole = true;
    private boolean enableLogFile = true;
    private int logLevel = LogLevel.DEBUG;
    private boolean enable = false;

    private final Context appContext;

    public Builder(Context initContext) {
      this.appContext = initContext;
      // The path is set here from the Context, so build()'s cache-directory fallback runs only if
      // setLogPath was given null or "".
      this.logPath = initContext.getFilesDir().getAbsolutePath() + File.separator + logDirName;
    }

    public LogConfig build() {
      // 未指定日志路径时回退到缓存目录
      if (TextUtils.isEmpty(logPath)) {
        // For example, a cache directory "/data/.../cache" yields "/data/.../cache/Log".
        logPath = new File(appContext.getCacheDir(), logDirName).getAbsolutePath();
      }
      return new LogConfig(this);
    }

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder setLogPath(String path) {
      this.logPath = path;
      return this;
    }

    public Builder setMaxLogSizeM(int maxLogSizeM) {
      this.maxLogSizeM = maxLogSizeM;
      return this;
    }

    public Builder setSingleLogSizeM(int singleLogSizeM) {
      this.singleLogSizeM = singleLogSizeM;
      return this;
    }

    public Builder setLogExpireTimeS(int logExpireTimeS) {
      this.logExpireTimeS = logExpireTimeS;
      return this;
    }

    public Builder setEnableConsole(boolean enableConsole) {
      this.enableConsole = enableConsole;
      return this;
    }

    public Builder setEnableLogFile(boolean enableLogFile) {
      this.enableLogFile = enableLogFile;
      return this;
    }

    /**
     * Any int is stored without a range check against the LogLevel constants.
     */
    public Builder setLogLevel(int level) {
      this.logLevel = level;
      return this;
    }

    public Builder setEnable(boolean enable) {
      this.enable = enable;
      return this;
    }
  }
}
