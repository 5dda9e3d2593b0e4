/*
 * Pairs an ecpm threshold with a stay time; both default to 0.
 */
package com.mitabex.basic.model

/**
 * How long (seconds) a reader ad stays for ads of at least this ecpm.
 */
class MediaStayTime {
    var ecpm: Int = 0
    var time: Int = 0
}
