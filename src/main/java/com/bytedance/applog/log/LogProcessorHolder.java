/*
 * Process-wide static registry of log processors, kept as an anonymous set and a keyed map.
 * dispatch reaches only the anonymous set. Callers such as GlobalLoggerImpl walk the named map
 * separately through iterateNamedProcessors. Both collections allow registration while another
 * thread iterates.
 */
package com.bytedance.applog.log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class LogProcessorHolder {
    /**
     * Copy-on-write set: iterators see a snapshot, and an equal processor registered twice is kept
     * once.
     */
    private static final CopyOnWriteArraySet<ILogProcessor> processors = new CopyOnWriteArraySet<>();
    private static final Map<String, ILogProcessor> processorsByKey = new ConcurrentHashMap<>();

    public static void putProcessor(String key, ILogProcessor processor) {
        // A repeated key replaces the earlier processor; ConcurrentHashMap throws
        // NullPointerException for a null key or processor.
        processorsByKey.put(key, processor);
    }

    public static void register(ILogProcessor processor) {
        processors.add(processor);
    }

    public static void dispatch(LogInfo logInfo) {
        if (logInfo == null) {
            // avoid null pointer
            return;
        }

        if (processors.isEmpty()) {
            // quick check
            return;
        }

        Iterator<ILogProcessor> iterator = iterateProcessors();
        while (iterator.hasNext()) {
            iterator.next().process(logInfo);
        }
    }

    public static ILogProcessor getProcessor(String key) {
        // A null or empty key yields null without querying the map, whose get would throw on null.
        return isValidKey(key) ? processorsByKey.get(key) : null;
    }

    private static boolean isValidKey(String key) {
        return !(key == null || key.length() <= 0);
    }

    /**
     * Iterate named processors.
     */
    public static Iterator<ILogProcessor> iterateNamedProcessors() {
        return processorsByKey.values().iterator();
    }

    /**
     * Iterate anonymous processors.
     */
    public static Iterator<ILogProcessor> iterateProcessors() {
        return processors.iterator();
    }

    public static boolean isEmpty() {
        // True only when both the anonymous set and the keyed map are empty.
        return processors.isEmpty() && processorsByKey.isEmpty();
    }
}
