/*
 * Sets up the application in each process it starts in. attachBaseContext first runs a WebView
 * process check, and then hands the context to the superclass. createConfigurationContext pins the
 * font scale to 1. onCreate runs baseInit in every process: common utility init, activity
 * lifecycle tracking and the RxJava error handler. The main process alone then registers with
 * MediaVortex, loads the cached ad config, and sets up the launcher, dialog provider, image loader
 * and TTS engine, in that order.
 */
package com.talrovan.reader.app

import com.torbebex.basic.helper.ModuleMediaConfigHelper
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.blankj.utilcode.util.ProcessUtils
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.extensions.initImageLoader
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.calmeno.novel.provider.MyDialogProvider
import com.mitabex.basic.util.CommonUtil
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.dy.reader.provider.DialogProviderHolder
import com.talrovan.reader.DummyHolder
import com.media.vortex.hub.MediaVortex
import com.orhanobut.logger.Logger
import io.reactivex.plugins.RxJavaPlugins
import net.ralterio.kit.app.base.ReadApplication

/**
 * 智能阅读应用
 */
class ZnApplication : ReadApplication() {
    /**
     * 基础初始化
     */
    private fun baseInit() {
        // Passes fixed identity values to the shared utility layer, before anything in onCreate
        // that may read them.
        CommonUtil.init(
            packageNameId = "com.renrilio.ninenine",
            versionName = "1.4.5",
            versionCode = 37,
            checkTimestamp = 202607071830L,
        )

        // Registers the helper singleton before any activity is created, so it sees every
        // activity's lifecycle events.
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.instance)

        // RxJava 2.0 Error 统一处理
        initRxJavaErrorHandler()
    }

    /**
     * 处理多进程 WebView 数据目录问题
     */
    private fun handleWebViewDataDirectorySuffixForMultiProcess() {
        // Below API 28 the method returns at once, and nothing is logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val processName = ProcessUtils.getCurrentProcessName()
            // A null, empty or colon-free process name returns silently. A sub-process such as
            // "pkg:remote" only gets a log entry, and no WebView setting is changed.
            if (processName == null || processName.isEmpty() || !processName.contains(":")) {
                return
            }

            Logger.t("ZnApplication")
                .am("检测到子进程: $processName，跳过 WebView 数据目录设置")

        } catch (ex: Exception) {
            Logger.t("ZnApplication")
                .aj(ex, "处理多进程 WebView 失败")
        }
    }

    /**
     * RxJava 2.0 Error 统一处理
     */
    private fun initRxJavaErrorHandler() {
        // Replaces RxJava's global handler, so errors that reach it are logged instead of going to
        // the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { throwable ->
            Logger.ae("ZnApplication RxJavaError Throwable :$throwable")
        }
    }

    override fun attachBaseContext(context: Context) {
        // 处理多进程 WebView 数据目录问题
        handleWebViewDataDirectorySuffixForMultiProcess()

        // The WebView check runs before the base context is attached, so it must not depend on
        // Context APIs.
        super.attachBaseContext(context)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        // Changes the passed Configuration in place, so the caller's object is changed too. For
        // example, a scale of 1.3 becomes 1 before the context is built.
        if (overrideConfiguration.fontScale != 1f) overrideConfiguration.fontScale = 1f
        val context = super.createConfigurationContext(overrideConfiguration)
        return context
    }

    override fun onCreate() {
        // baseInit runs after the superclass setup, in every process, not just the main one.
        super.onCreate()
        baseInit()
        // Reference the dummy component holder
        DummyHolder.instantiateAll()

        if (ProcessUtils.isMainProcess()) {
            MediaVortex.insertApplication(this)

            // The reader's ad config as last stored; ReaderMediaManager.prepare() starts its refresh.
            ModuleMediaConfigHelper.loadCachedConfig()

            // Launcher init runs only when parentId equals 1. Any other value skips it.
            if (CommonParamsUtil.instance.parentId == 1) {
                LauncherHelper.initialMainProcess()
            }

            // 初始化对话框管理器
            DialogProviderHolder.provider = MyDialogProvider()

            // 初始化ImageLoader
            initImageLoader(this)

            // 初始化TTS引擎
            SpeechEngineManager.inject()
        }
    }

    override fun onTerminate() {
        // Only delegates to the superclass, with no cleanup of its own.
        super.onTerminate()
    }
}
