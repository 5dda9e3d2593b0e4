/*
 * Receives each dispatched log record from LogProcessorHolder.
 */
package com.bytedance.applog.log;

public interface ILogProcessor {
    void process(LogInfo logInfo);
}
