/*
 * Both lists start empty and cannot be replaced, only added to.
 */
package com.media.vortex.basic.manager.report.bean

/**
 * One upload batch: the log lines and the keys their database rows are stored under.
 */
class MobMediaReport {
    val mobMediaLogs = ArrayList<String>()
    val mobMediaKeys = ArrayList<String>()
}
