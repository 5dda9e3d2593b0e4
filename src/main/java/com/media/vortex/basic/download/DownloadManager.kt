/*
 * Manages file and APK downloads through one shared FileDownloader instance and mirrors each
 * download in a custom notification. Callers enter through enqueueDownload, which passes through
 * startDownload to startApkDownload or startFileDownload. Those build a library task for the URL,
 * store it in activeTasks next to the caller's DownloadTask2 in downloadTasks, and start it. The
 * nested listeners receive the library callbacks. They update the DownloadTask2 status and
 * progress, attach a PendingIntent for the notification button, and redraw through
 * showNotification. pauseDownload, resumeDownload, cancelDownload and getDownloadTask all look
 * tasks up by that same URL key.
 */
package com.media.vortex.basic.download

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import cn.almenex.vortex.basic.app.AppPackageHelper
import cn.almenex.vortex.basic.device.DeviceInfo
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.task.DownloadActionReceiver
import cn.almenex.vortex.basic.task.DownloadTask2
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.media.vortex.basic.R
import com.media.vortex.basic.helper.common.MediaFileHelper
import com.media.vortex.basic.helper.common.MediaToastHelper
import com.media.vortex.basic.helper.resource.MediaResource
import com.media.vortex.basic.private_.MediaPrivateLogger

/**
 * 下载任务自身的状态值：0 等待下载，1 正在下载，2 下载完成，3 下载暂停，4 下载失败
 */
object DownloadManager {

    /**
     * Log tag shared by the manager and both nested listeners.
     */
    val TAG: String = DownloadManager::class.java.simpleName

    /**
     * Lazy, so getImpl runs only when a download path first touches the downloader.
     */
    private val fileDownloader: FileDownloader by lazy {
        FileDownloader.getImpl()
    }

    /**
     * Library tasks keyed by download URL. Entries are removed only in the completed callbacks, so
     * paused or failed tasks stay here for resumeDownload and cancelDownload to find.
     */
    var activeTasks: MutableMap<String, BaseDownloadTask> = mutableMapOf()
    /**
     * Caller-side task objects under the same URL keys, read back by getDownloadTask. An entry is
     * removed only as the last step of a completed callback.
     */
    var downloadTasks: MutableMap<String, DownloadTask2> = mutableMapOf()
    /**
     * Filled lazily by whichever of createNotificationChannel, cancelDownload or showNotification
     * runs first, then reused.
     */
    var notificationManager: NotificationManager? = null

    @JvmStatic
    fun enqueueDownload(context: Context?, downloadTask: DownloadTask2) {
        // A null context drops the request silently.
        if (context == null) return
        val url = downloadTask.url
        // Both url and path must be non-empty; otherwise nothing is downloaded and no toast is
        // shown.
        if (!url.isNullOrEmpty() && !downloadTask.path.isNullOrEmpty()) {
            // Uses the application from SdkSettings rather than the passed context, and runs on
            // every enqueue before startDownload.
            FileDownloader.a6(SdkSettings.instance.application)
            startDownload(context, downloadTask)
        }
    }


    private fun startDownload(context: Context, downloadTask: DownloadTask2) {
        //已在下载或者已下载完成
        val url = downloadTask.url
        // A URL already in activeTasks is checked first, so the same address is not downloaded
        // twice at once.
        if (activeTasks.containsKey(url)) {
            val activeTask = activeTasks[url]
            // A null task or any status other than the listed ones falls through and starts a
            // fresh download below.
            when (activeTask?.status?.toInt()) {
                // 下载中
                6, 3 -> {
                    // The request is dropped; the existing task's listener keeps driving the
                    // notification.
                    if (downloadTask.showToast) {
                        MediaToastHelper.showPromptToast("已存在相同的下载任务，请您耐心等待~")
                    }
                    return
                }

                // 已下载完成
                -3 -> {
                    // Brings the caller's object to the completed value 2 without reporting it
                    // again if it is already there.
                    if (downloadTask.status != 2) {
                        downloadTask.updateStatus(2)
                    }
                    // With autoLaunch, a supplied onFinished callback replaces the default
                    // open-or-install step.
                    if (downloadTask.autoLaunch) {
                        val onFinished = downloadTask.onFinished
                        if (onFinished != null) {
                            onFinished.invoke()
                        } else {
                            launchDownloadedFile(context, downloadTask)
                        }
                    }
                    return
                }
            }
        }

        //不同/不存在，重新下载
        fileDownloader.a3(3)
        // Only a type equal to exactly "APK" goes down the install path; every other type is
        // treated as a general file.
        if (downloadTask.type.equals("APK")) {
            startApkDownload(context, downloadTask)
        } else {
            startFileDownload(context, downloadTask)
        }
    }

    private fun startFileDownload(context: Context, downloadTask: DownloadTask2) {
        // A null url returns without registering anything.
        val downloadUrl: String = downloadTask.url ?: return
        val downloadTaskTemp = fileDownloader.ad(downloadUrl)
            .bj(downloadTask.path).a9(800)
            .addHeader("User-Agent", DeviceInfo.getUserAgent())
            .bg(GeneralFileDownloadListener(downloadTask, context))
        // Registered before start so that a repeat request finds this task. It also lets the
        // completed callback's removal find the entry.
        activeTasks[downloadUrl] = downloadTaskTemp
        downloadTasks[downloadUrl] = downloadTask
        // Starts only if the freshly built task is not already running.
        if (!downloadTaskTemp.isRunning) {
            downloadTaskTemp.start()
        }
    }

    /**
     * 跳转到安装界面
     */
    fun buildApkPendingIntent(context: Context?, downloadTask: DownloadTask2): PendingIntent? {
        // With no usable context, including a finishing Activity, the result is null.
        // showNotification then leaves the action button without a click target.
        if (context != null) {
            if (context is Activity) {
                val activity = context as Activity?
                if (activity!!.isFinishing)
                    return null
            }
            // notifyId as request code gives each download its own PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes the intent data when the same id is built again.
            return PendingIntent.getActivity(
                context,
                downloadTask.notifyId,
                AppPackageHelper.createInstallIntent(
                    context,
                    downloadTask.url,
                    downloadTask.path
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            return null
        }
    }

    /**
     * File counterpart of buildApkPendingIntent. It opens the path with a view intent and is used
     * by GeneralFileDownloadListener on completion.
     */
    fun buildFilePendingIntent(context: Context?, downloadTask: DownloadTask2): PendingIntent? {
        if (context != null) {
            if (context is Activity) {
                val activity = context as Activity?
                if (activity!!.isFinishing)
                    return null
            }
            return PendingIntent.getActivity(
                context,
                downloadTask.notifyId,
                MediaFileHelper.createViewIntent(context, downloadTask.path),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            return null
        }
    }


    fun resumeDownload(context: Context, downloadTask: DownloadTask2) {
        // A null url becomes an empty string, so the check below returns for both null and empty.
        val downloadUrl: String = downloadTask.url.orEmpty()
        if (downloadUrl.isNullOrEmpty()) return
        if (downloadTask.path.isNullOrEmpty()) return
        // A known URL reuses the stored task object with its listener and headers; an unknown one
        // goes through the full enqueue path.
        if (activeTasks.containsKey(downloadUrl)) {
            val activeTask = activeTasks[downloadUrl]
            // Restarts only when the task is neither running nor in status 6, which startDownload
            // groups with 3 as downloading.
            if (activeTask != null && activeTask.status.toInt() != 6 &&
                !activeTask.isRunning
            ) {
                activeTask.ay()
                activeTask.start()
            }
        } else {
            enqueueDownload(context, downloadTask)
        }
    }

    //安装或者打开下载的文件
    fun launchDownloadedFile(context: Context?, downloadTask: DownloadTask2) {
        // A null context or a finishing Activity skips launching entirely.
        if (context != null) {
            if (context is Activity) {
                if (context.isFinishing)
                    return
            }
            // APK failures show a toast about install permission. Failures to open other files are
            // only logged, so the user sees nothing.
            if (downloadTask.type.equals("APK")) {
                try {
                    context.startActivity(
                        AppPackageHelper.createInstallIntent(
                            context,
                            downloadTask.url,
                            downloadTask.path
                        )
                    )
                } catch (e: Exception) {
                    MediaToastHelper.showPromptToast("应用安装失败，请检查应用安装权限是否开启~")
                }
            } else {
                try {
                    context.startActivity(MediaFileHelper.createViewIntent(context, downloadTask.path))
                } catch (e: Exception) {
                    MediaPrivateLogger.instance.error(TAG, "打开文件失败: ${e.message}")
                }
            }
        }
    }

    /**
     * Ensures the notification channel exists. It is called on every showNotification, so each
     * progress tick re-reads the channel list.
     */
    fun createNotificationChannel(context: Context) {
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // Channels exist only from Android O. On older versions the channel id given to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannels: List<NotificationChannel?>? = notificationManager?.getNotificationChannels()
            // If the system returns no list, the let block is skipped and no channel is created.
            notificationChannels?.map {
                it!!.id
            }?.let {
                // Created only once, because Android keeps a channel's importance, light and
                // vibration settings fixed after creation.
                if (!it.contains("youtkd")) {
                    val notificationChannel =
                        NotificationChannel(
                            "youtkd",
                            "会话消息",
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    // Lights and vibration are off and the lock-screen content is public, so
                    // progress updates stay silent on O and later.
                    notificationChannel.enableLights(false)
                    notificationChannel.enableVibration(false)
                    notificationChannel.setVibrationPattern(null)
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                    notificationManager?.createNotificationChannel(notificationChannel)
                }
            }
        }
    }


    /**
     * Same steps as startFileDownload except for the listener, whose completion builds an install
     * intent instead of a view intent.
     */
    private fun startApkDownload(context: Context, downloadTask: DownloadTask2) {
        //不同/不存在，重新下载
        val downloadUrl: String = downloadTask.url ?: return
        val downloadTaskTemp = fileDownloader.ad(downloadUrl)
            .bj(downloadTask.path).a9(800)
            .bg(ApkDownloadListener(downloadTask, context))
            .addHeader("User-Agent", DeviceInfo.getUserAgent())
        activeTasks[downloadUrl] = downloadTaskTemp
        downloadTasks[downloadUrl] = downloadTask
        if (!downloadTaskTemp.isRunning) {
            downloadTaskTemp.start()
        }
    }


    /**
     * Pauses only a stored task that passes ai(). Empty or unknown URLs return without feedback.
     */
    fun pauseDownload(downloadTask: DownloadTask2) {
        val url = downloadTask.url
        if (url.isNullOrEmpty()) return
        if (activeTasks.containsKey(url)) {
            val activeTask = activeTasks[url]
            if (activeTask != null && activeTask.ai()) {
                activeTask.pause()
            }
        }
    }


    /**
     * Returns null on success or a Chinese message naming the failure: bad URL, task not
     * downloading, or no matching task.
     */
    fun cancelDownload(context: Context, url: String?, refreshUI: Boolean): String? {
        if (url.isNullOrEmpty()) return "下载链接参数异常"
        if (activeTasks.containsKey(url)) {
            val activeTask = activeTasks[url]
            if (activeTask != null && activeTask.ai()) {
                // The task is paused, not removed, so it stays in both maps and resumeDownload can
                // restart it.
                activeTask.pause()
                if (refreshUI) {
                    if (notificationManager == null) {
                        notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    }
                    // This clears the notification with id url.hashCode().
                    notificationManager?.cancel(url.hashCode())
                }
                return null
            }
            return "下载任务当前未在下载中"
        }
        return "没有匹配到符合的下载任务"
    }


    /**
     * Returns the caller's task while it is registered; after completion it is gone and null is
     * returned.
     */
    fun getDownloadTask(url: String?): DownloadTask2? {
        if (url.isNullOrEmpty()) return null
        if (downloadTasks.containsKey(url)) {
            return downloadTasks[url]
        }
        return null
    }

    /**
     * Builds the broadcast behind the notification button. Statuses 3 and 4 (paused, failed) map
     * to "start", and everything else maps to "pause". For example, the error callback passes 4,
     * so the button resumes.
     */
    fun createActionBroadcast(context: Context?, downloadTask: DownloadTask2, status: Int): PendingIntent? {
        if (context != null) {
            if (context is Activity) {
                if (context.isFinishing)
                    return null
            }
            val intent = Intent(context, DownloadActionReceiver::class.java)
            val action = when (status) {
                3, 4 -> "start"
                1, 0 -> "pause"
                else -> "pause"
            }
            intent.putExtra("ACTION", action)
            // The task object travels in the extra, which requires DownloadTask2 to be
            // Serializable or Parcelable for this overload.
            intent.putExtra("TASK", downloadTask)
            // Broadcast and activity PendingIntents are distinct kinds, so sharing notifyId as
            // request code with the install and view intents does not make them collide.
            return PendingIntent.getBroadcast(
                context,
                downloadTask.notifyId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            return null
        }
    }

    /**
     * Title and description default to the task's own fields, so callbacks can redraw without
     * passing text.
     */
    fun showNotification(
        context: Context?,
        downloadTask: DownloadTask2,
        title: String? = downloadTask.title,
        desc: String? = downloadTask.desc
    ) {
        if (context != null) {
            if (context is Activity) {
                if (context.isFinishing)
                    return
            }
            // Notifications are posted only when the task's showToast flag is set; otherwise
            // downloads run without any notification.
            if (downloadTask.showToast) {
                createNotificationChannel(context)
                val builder = NotificationCompat.Builder(context, "youtkd")
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        MediaResource.getResources(),
                        android.R.drawable.stat_sys_download
                    )
                )
                val remoteViews = RemoteViews(context.packageName, R.layout.youth_notify_download)
                // Uses the task's bitmap icon if it has one and falls back to the system download
                // icon.
                downloadTask.icon?.let {
                    remoteViews.setImageViewBitmap(
                        R.id.iv_notify_download_icon,
                        it
                    )
                } ?: remoteViews.setImageViewResource(
                    R.id.iv_notify_download_icon,
                    android.R.drawable.stat_sys_download
                )
                remoteViews.setTextViewText(R.id.tv_notify_download_title, title)
                remoteViews.setTextViewText(R.id.tv_notify_download_desc, desc)
                // The progress bar is determinate with a maximum of 100, so progress must already
                // be a percentage.
                remoteViews.setProgressBar(
                    R.id.pb_notify_download_progress,
                    100,
                    downloadTask.progress,
                    false
                )
                remoteViews.setTextViewText(R.id.tv_notify_download_progress, "${downloadTask.progress}%")
                MediaPrivateLogger.instance.error(TAG, "NotifyProgress: ${downloadTask.progress}")
                val status = downloadTask.status
                // The label mirrors createActionBroadcast: paused or failed shows resume text.
                // Status 0 shows waiting text while its broadcast action is "pause".
                val action = when (status) {
                    0 -> "等待下载"
                    2 -> {
                        if (downloadTask.type.equals("APK"))
                            "立即安装"
                        else
                            "立即打开"
                    }

                    3, 4 -> "继续下载"
                    1 -> "暂停下载"
                    else -> "暂停下载"
                }
                remoteViews.setTextViewText(R.id.bu_notify_download_action, action)
                // With no pendingIntent, for example after a finishing Activity, the button has no
                // click action.
                downloadTask.pendingIntent?.let {
                    remoteViews.setOnClickPendingIntent(
                        R.id.bu_notify_download_action,
                        it
                    )
                }
                builder.setCustomContentView(remoteViews)
                builder.setAutoCancel(true)
                builder.setDefaults(8)
                // A zero-length vibration and no sound keep pre-O devices silent, where the
                // channel settings do not apply.
                builder.setVibrate(longArrayOf(0))
                builder.setSound(null)
                builder.setWhen(System.currentTimeMillis())
                builder.setVisibility(Notification.VISIBILITY_PUBLIC)
                // Priority matters only before O; on O and later the channel importance decides.
                builder.setPriority(Notification.PRIORITY_HIGH)
                builder.setContentTitle(title)
                if (notificationManager == null) {
                    notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                }
                // notifyId is reused on every call, so each progress tick replaces the same
                // notification instead of stacking new ones.
                notificationManager?.notify(downloadTask.notifyId, builder.build())
            }
        }
    }

    /**
     * One listener per download, holding that download's DownloadTask2 and context, so every
     * callback updates the same caller-side object and notification.
     */
    class GeneralFileDownloadListener(private val downloadTask: DownloadTask2, private val context: Context) : FileDownloadLargeFileListener() {
        override fun completed(task: BaseDownloadTask?) {
            MediaPrivateLogger.instance.error(TAG, "下载状态: 下载完成")
            // Status and progress are set before the notification is redrawn, so the final view
            // shows 100% and the open label.
            downloadTask.updateStatus(2)
            downloadTask.updateProgress(100)
            // The completed notification's button opens the file instead of sending a start or
            // pause broadcast.
            downloadTask.pendingIntent = DownloadManager.buildFilePendingIntent(context, downloadTask)
            DownloadManager.showNotification(context, downloadTask)
            // Removed before auto-launch, so a later request for this URL builds a fresh task
            // instead of matching a finished one.
            activeTasks.remove(downloadTask.url)
            if (downloadTask.autoLaunch) {
                val onFinished = downloadTask.onFinished
                if (onFinished != null) {
                    onFinished.invoke()
                } else {
                    DownloadManager.launchDownloadedFile(context, downloadTask)
                }
            }
            // Removed last, so onFinished and the launch step can still find the task through
            // getDownloadTask.
            downloadTasks.remove(downloadTask.url)
        }

        override fun pending(task: BaseDownloadTask?, soFar: Long, total: Long) {
            MediaPrivateLogger.instance.error(TAG, "下载状态: 等待下载")
            // Status 0 sets the waiting label and a "pause" broadcast on the button.
            downloadTask.updateStatus(0)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 0)
            DownloadManager.showNotification(context, downloadTask)
        }

        override fun started(task: BaseDownloadTask?) {
            // Calls the library's own started handling before any status updates.
            super.started(task)
            MediaPrivateLogger.instance.error(TAG, "下载状态: 正在下载")
            if (downloadTask.showToast)
                MediaToastHelper.showPromptToast("正在下载，请耐心等待~")
            downloadTask.updateStatus(1)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 1)
            DownloadManager.showNotification(context, downloadTask)
        }
        
        /**
         * Only a toast is shown; status and notification are left unchanged.
         */
        override fun warn(task: BaseDownloadTask?) {
            if (downloadTask.showToast)
                MediaToastHelper.showPromptToast("已存在相同的下载任务，请您耐心等待~")
        }

        override fun progress(task: BaseDownloadTask?, soFar: Long, total: Long) {
            // Multiplies as Long before dividing, and truncates the result. For example, soFar 512
            // and total 2048 give 51200/2048 = 25.0, so 25; 2047 of 2048 gives 99.
            val soFarAtomic = soFar * 100
            val progress: Int = (soFarAtomic.toDouble() / total).toInt()
            downloadTask.updateProgress(progress)
            MediaPrivateLogger.instance.error(TAG, "下载状态: 正在下载($progress)")
            // Redraws on every progress callback, and each redraw goes through
            // createNotificationChannel.
            DownloadManager.showNotification(context, downloadTask)
        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            e?.printStackTrace()
            MediaPrivateLogger.instance.error(TAG, "下载状态: 下载失败")
            // Status 4 gives the resume label and a "start" broadcast. The task stays in
            // activeTasks for resumeDownload.
            downloadTask.updateStatus(4)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 4)
            DownloadManager.showNotification(context, downloadTask)
        }

        override fun paused(task: BaseDownloadTask?, soFar: Long, total: Long) {
            MediaPrivateLogger.instance.error(TAG, "下载状态: 下载暂停")
            // Status 3 is treated like failure for the button: the resume label and a "start"
            // broadcast.
            downloadTask.updateStatus(3)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 3)
            DownloadManager.showNotification(context, downloadTask)
        }
    }

    /**
     * Mirrors GeneralFileDownloadListener except for the completion intent, which installs the
     * APK, and the shorter started toast.
     */
    class ApkDownloadListener(private val downloadTask: DownloadTask2, private val context: Context) : FileDownloadLargeFileListener() {
        override fun completed(task: BaseDownloadTask?) {
            MediaPrivateLogger.instance.error(TAG, "下载状态: 下载完成")
            downloadTask.updateStatus(2)
            downloadTask.updateProgress(100)
            // Tapping the completed notification's button opens the install screen for the
            // downloaded APK.
            downloadTask.pendingIntent = DownloadManager.buildApkPendingIntent(context, downloadTask)
            DownloadManager.showNotification(context, downloadTask)
            // Dropped from activeTasks before auto-launch, like the general listener.
            activeTasks.remove(downloadTask.url)
            if (downloadTask.autoLaunch) {
                val onFinished = downloadTask.onFinished
                if (onFinished != null) {
                    onFinished.invoke()
                } else {
                    DownloadManager.launchDownloadedFile(context, downloadTask)
                }
            }
            // Removed after launch so onFinished can still look the task up.
            downloadTasks.remove(downloadTask.url)
        }

        override fun pending(task: BaseDownloadTask?, soFar: Long, total: Long) {
            MediaPrivateLogger.instance.error(TAG, "下载状态: 等待下载")
            // Waiting state with a "pause" broadcast.
            downloadTask.updateStatus(0)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 0)
            DownloadManager.showNotification(context, downloadTask)
        }

        override fun started(task: BaseDownloadTask?) {
            // Library handling first, then status 1 and a "pause" broadcast.
            super.started(task)
            MediaPrivateLogger.instance.error(TAG, "下载状态: 正在下载")
            if (downloadTask.showToast)
                MediaToastHelper.showPromptToast("正在下载")
            downloadTask.updateStatus(1)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 1)
            DownloadManager.showNotification(context, downloadTask)
        }

        /**
         * Toast only; nothing else changes.
         */
        override fun warn(task: BaseDownloadTask?) {
            if (downloadTask.showToast)
                MediaToastHelper.showPromptToast("已存在相同的下载任务，请您耐心等待~")
        }

        override fun progress(task: BaseDownloadTask?, soFar: Long, total: Long) {
            // Same truncating percentage arithmetic as the general listener.
            val soFarAtomic = soFar * 100
            val progress: Int = (soFarAtomic.toDouble() / total).toInt()
            downloadTask.updateProgress(progress)
            MediaPrivateLogger.instance.error(TAG, "下载状态: 正在下载($progress)")
            DownloadManager.showNotification(context, downloadTask)
        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            e?.printStackTrace()
            MediaPrivateLogger.instance.error(TAG, "下载状态: 下载失败")
            // Failure keeps the task registered and offers resume through a "start" broadcast.
            downloadTask.updateStatus(4)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 4)
            DownloadManager.showNotification(context, downloadTask)
        }

        override fun paused(task: BaseDownloadTask?, soFar: Long, total: Long) {
            MediaPrivateLogger.instance.error(TAG, "下载状态: 下载暂停")
            // Paused state offers resume through a "start" broadcast.
            downloadTask.updateStatus(3)
            downloadTask.pendingIntent = DownloadManager.createActionBroadcast(context, downloadTask, 3)
            DownloadManager.showNotification(context, downloadTask)
        }
    }
}
