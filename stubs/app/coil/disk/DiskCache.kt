// Stand-in for Coil 2.x (see coil/Coil.kt).
package coil.disk

import kotlinx.coroutines.CoroutineDispatcher
import java.io.File
import java.security.MessageDigest

/** Downloaded images as files in one folder, oldest dropped past the size limit. */
class DiskCache private constructor(private val directory: File, private val maxSize: Long) {

    private fun file(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(directory, digest.joinToString("") { "%02x".format(it) })
    }

    @Synchronized
    fun get(url: String): ByteArray? = file(url).takeIf { it.isFile }?.readBytes()

    @Synchronized
    fun put(url: String, bytes: ByteArray) {
        directory.mkdirs()
        file(url).writeBytes(bytes)
        // get never touches a file, so eviction follows write time, while Coil's cache drops the
        // least recently used entry.
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (f in files) {
            if (total <= maxSize) break
            total -= f.length()
            f.delete()
        }
    }

    class Builder {
        private var directory: File? = null
        private var maxSizePercent = 0.02
        private var maximumMaxSizeBytes = 250L * 1024 * 1024

        fun directory(directory: File) = apply { this.directory = directory }

        fun maxSizePercent(percent: Double) = apply { maxSizePercent = percent }

        /** The upper bound of the size limit, in bytes. */
        fun af(bytes: Long) = apply { maximumMaxSizeBytes = bytes }

        /**
         * Ignores the dispatcher, because eviction runs inline in put.
         */
        fun cleanupDispatcher(dispatcher: CoroutineDispatcher) = this

        fun build(): DiskCache {
            val dir = checkNotNull(directory) { "directory == null" }
            dir.mkdirs()
            val size = (maxSizePercent * dir.usableSpace).toLong().coerceIn(10L * 1024 * 1024, maximumMaxSizeBytes)
            return DiskCache(dir, size)
        }
    }
}
