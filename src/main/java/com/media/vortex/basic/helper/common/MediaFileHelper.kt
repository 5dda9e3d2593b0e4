/*
 * Maps URLs to cache files and answers simple questions about arbitrary paths. APK and MP4
 * downloads are kept in one lazily built directory inside the app's external cache, and each file
 * is named from CommonUtils.md5 of its URL, so the same URL always resolves to the same file. The
 * path-based helpers (existence, size, extension, MIME type, delete, mkdir, view Intent) reject
 * null or empty input up front and turn exceptions into a logged null, false or -1 instead of
 * throwing. The URL-based getters call ensureCacheDirectory first, so asking for a cache file also
 * creates the directory.
 */
package com.media.vortex.basic.helper.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.io.File

/**
 * 文件操作辅助类，提供文件相关的操作方法
 */
object MediaFileHelper {

    private const val TAG = "MobFileHelper"

    /**
     * 缓存目录
     */
    private val cacheDirectory: File by lazy {
        // Built on first access, so SdkSettings.instance.application must already be set by then;
        // the leading slash in the child still places the folder beneath externalCacheDir.
        File(SdkSettings.instance.application.externalCacheDir, "/DT/mob/cache/")
    }

    /**
     * 检查APK缓存文件是否存在且大小超过100字节
     *
     * @param filePath APK文件URL
     * @return 如果文件存在且大小超过100字节返回true，否则返回false
     */
    fun isApkComplete(filePath: String?): Boolean {
        if (filePath.isNullOrEmpty()) return false
        val file = getApkFile(filePath)
        // Files of 100 bytes or less count as incomplete: a 100-byte file gives false and a
        // 101-byte file gives true. Calling getApkFile also creates the cache directory as a side
        // effect.
        return file != null && file.exists() && file.length() > 100
    }

    /**
     * 检查文件是否存在
     *
     * @param filePath 文件路径
     * @return 如果文件存在返回true，否则返回false
     */
    fun fileExists(filePath: String?): Boolean {
        if (filePath.isNullOrEmpty()) {
            MediaPrivateLogger.instance.warn(TAG, "文件路径为空，无法检查文件是否存在~")
            return false
        }

        return try {
            // Building and probing the File can throw, for example a SecurityException from
            // exists(); that lands in the catch and reads as absent.
            val file = File(filePath)
            file.exists()
        } catch (e: Exception) {
            MediaPrivateLogger.instance.error(TAG, "检查文件是否存在失败: Message=${e.message}")
            e.printStackTrace()
            false
        }
    }

    /**
     * 确保缓存目录存在
     */
    private fun ensureCacheDirectory() {
        if (!cacheDirectory.exists()) {
            // Creates every missing parent folder in one call; its boolean result is not checked,
            // so a failure only shows up when the file is later written.
            cacheDirectory.mkdirs()
        }
    }

    /**
     * 创建查看文件的Intent
     *
     * @param context 上下文
     * @param filePath 文件路径
     * @return Intent对象，如果创建失败返回null
     */
    fun createViewIntent(context: Context, filePath: String?): Intent? {
        if (filePath.isNullOrEmpty()) {
            MediaPrivateLogger.instance.warn(TAG, "文件路径为空，无法创建Intent~")
            return null
        }

        return try {
            val file = File(filePath)
            if (!file.exists()) {
                MediaPrivateLogger.instance.warn(TAG, "文件不存在，无法创建Intent: FilePath=$filePath")
                return null
            }

            val intent = Intent(Intent.ACTION_VIEW)
            val fileUri = Uri.fromFile(file)
            val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
            var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            var uri = fileUri

            // 尝试使用FileProvider获取URI，失败时使用文件URI
            try {
                uri = FileProvider.getUriForFile(
                    context,
                    "${context.applicationInfo.packageName}.YouthMobProvider",
                    file
                )
            } catch (e: Exception) {
                MediaPrivateLogger.instance.error(TAG, "使用FileProvider获取URI失败: Message=${e.message}")
                e.printStackTrace()
            }

            // The read and write grants let the receiving app open a content URI. NEW_TASK is
            // needed because the context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(uri, mimeType)

            intent
        } catch (e: Exception) {
            MediaPrivateLogger.instance.error(TAG, "创建文件Intent失败: Message=${e.message}")
            e.printStackTrace()
            null
        }
    }

    /**
     * 检查视频是否已缓存
     *
     * @param url 视频URL
     * @return 如果视频已缓存返回true，否则返回false
     */
    fun isVideoCached(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        ensureCacheDirectory()
        // Uses the same name scheme as getVideoFile, so this is true exactly when
        // getVideoFile(url) points at an existing file.
        val videoFile = File(cacheDirectory, "${CommonUtils.md5(url)}.mp4")
        return videoFile.exists()
    }

    /**
     * 创建文件目录
     *
     * @param dirPath 目录路径
     * @return 如果创建成功或目录已存在返回true，否则返回false
     */
    fun createDirectory(dirPath: String?): Boolean {
        if (dirPath.isNullOrEmpty()) {
            MediaPrivateLogger.instance.warn(TAG, "文件路径为空，无法创建文件目录~")
            return false
        }

        return try {
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
                MediaPrivateLogger.instance.info(TAG, "创建文件目录成功: FilePath=$dirPath")
            }
            // True is returned whenever no exception occurs, including when mkdirs itself returned
            // false.
            true
        } catch (e: Exception) {
            MediaPrivateLogger.instance.error(TAG, "创建文件目录失败: Message=${e.message}")
            false
        }
    }

    /**
     * 删除文件或目录
     *
     * @param path 文件或目录路径
     * @return 如果删除成功返回true，否则返回false
     */
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            MediaPrivateLogger.instance.warn(TAG, "文件路径为空，无法删除文件~")
            return false
        }

        return try {
            val file = File(path)
            if (file.exists()) {
                // File.delete removes only files and empty directories, so a non-empty directory
                // yields false here.
                val success = file.delete()
                if (success) {
                    MediaPrivateLogger.instance.info(TAG, "文件删除成功: FilePath=$path")
                } else {
                    MediaPrivateLogger.instance.warn(TAG, "文件删除失败: FilePath=$path")
                }
                success
            } else {
                true // 文件不存在也算删除成功
            }
        } catch (e: Exception) {
            MediaPrivateLogger.instance.error(TAG, "删除文件失败: Message=${e.message}")
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取APK文件
     *
     * @param url APK文件URL
     * @return APK文件对象，如果URL为空返回null
     */
    fun getApkFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        ensureCacheDirectory()
        // Only builds the path and does not create the file, so callers must check exists() or
        // length() themselves.
        return File(cacheDirectory, "${CommonUtils.md5(url)}.apk")
    }

    /**
     * 获取文件的扩展名
     *
     * @param path 文件路径
     * @return 文件扩展名
     */
    fun getFileExtension(path: String?): String? {
        if (path.isNullOrEmpty()) {
            MediaPrivateLogger.instance.warn(TAG, "文件路径为空，无法获取文件扩展名~")
            return null
        }

        return try {
            val file = File(path)
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
            // getFileExtensionFromUrl returns an empty string when it finds no extension, and that
            // is mapped to null here.
            if (extension.isNullOrEmpty()) null else extension
        } catch (e: Exception) {
            MediaPrivateLogger.instance.error(TAG, "获取文件扩展名失败: Message=${e.message}")
            null
        }
    }

    /**
     * 获取文件的MIME类型
     *
     * @param path 文件路径
     * @return 文件MIME类型
     */
    fun getMimeType(path: String?): String? {
        if (path.isNullOrEmpty()) {
            MediaPrivateLogger.instance.warn(TAG, "文件路径为空，无法获取文件MIME类型~")
            return null
        }

        return try {
            val file = File(path)
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
            // Returns null for an extension MimeTypeMap does not know, for example a path with no
            // dot, which yields an empty extension.
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } catch (e: Exception) {
            MediaPrivateLogger.instance.error(TAG, "获取文件MIME类型失败: Message=${e.message}")
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取文件大小
     *
     * @param path 文件路径
     * @return 文件大小（字节），如果获取失败返回-1
     */
    fun getFileSize(path: String?): Long {
        if (path.isNullOrEmpty()) {
            MediaPrivateLogger.instance.warn(TAG, "文件路径为空，无法获取文件大小~")
            return -1
        }

        return try {
            val file = File(path)
            // -1 separates a missing file from an existing empty one, which returns 0.
            if (file.exists()) file.length() else -1
        } catch (e: Exception) {
            MediaPrivateLogger.instance.error(TAG, "获取文件大小失败: Message=${e.message}")
            e.printStackTrace()
            -1
        }
    }

    /**
     * 获取视频文件（如果已缓存）
     *
     * @param url 视频URL
     * @return 视频文件对象，如果未缓存返回null
     */
    fun getVideoFileIfExists(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        ensureCacheDirectory()
        val videoFile = File(cacheDirectory, "${CommonUtils.md5(url)}.mp4")
        return if (videoFile.exists()) videoFile else null
    }

    /**
     * 获取视频文件
     *
     * @param url 视频URL
     * @return 视频文件对象
     */
    fun getVideoFile(url: String): File {
        ensureCacheDirectory()
        val mp4FileName = "${CommonUtils.md5(url)}.mp4"
        // Unlike getVideoFileIfExists, this never returns null and does not check existence, so it
        // can name a download target before the file is written.
        return File(cacheDirectory, mp4FileName)
    }
}
