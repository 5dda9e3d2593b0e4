/*
 * Requests mixed-card and list-flow ads through two loader helpers. Each request releases and
 * recreates the matching loader first. The loaders' callbacks pass through private handlers that
 * log, post to the main thread, forward to the caller's callbacks and, for refreshing requests,
 * call the onMediaRefresh hook. requestFlowMediaForBinding builds on requestMobListFlowMedia and,
 * on success, renders the media into a dialog binding as native material or as a template, wiring
 * show, click and status listeners that log and report events. requestMediaReward is a separate
 * path that asks the server for a reward and hands back only non-null data.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.torbebex.reader.extensions.loadRoundedImage
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJson
import com.mitabex.basic.util.toJsonParam
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.databinding.MobViewDialogListFlowBinding
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.R
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.mob.extension.reportMediaEvent
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper
import net.ralterio.kit.utils.loadCornerImage

//项目基础MOB
open class BasicMobMedia(val activity:Activity ) {
    /**
     * Tag passed to Logger.t by every log call in this class.
     */
    private val TAG = BasicMobMedia::class.java.simpleName

    /**
     * Fallback slot size with a 16:9 ratio: a width of 290 gives a height of 290 / 16 * 9 =
     * 163.125.
     */
    private val defaultParams = SlotRequestParams().also {
        it.viewAcceptedWidth = 290f
        it.viewAcceptedHeight = it.viewAcceptedWidth / 16f * 9f
    }

    /**
     * Each loader is replaced on every request of its kind, so a field only ever holds the loader
     * of the latest request.
     */
    private var readerLoader: ReaderMediaLoaderHelper? = null
    private var mobLoader: MobListFlowMediaLoaderHelper? = null

    //加载混合卡片广告
    fun requestMobMixedMedia(
        refresh: Boolean,
        onLoadFail: ((code: Int, message: String) -> Unit)? = null,
        onMediaClose: ((isExposure: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null
    ) {
        // An empty id stops the request after a toast, before any loader is created, so neither
        // onLoadFail nor onMediaClose is ever called.
        val mixPosition = ModuleMediaConfigHelper.readerOrCompliantMixedPositionId
        if (mixPosition.isEmpty()) {
            ToastUtil.toast("配置信息异常~")
            return
        }
        // The loader is rebuilt before onReloadStart runs, and it captures this request's refresh
        // flag for its refresh listener.
        reloadReaderLoader(refresh)
        if (refresh) {
            onReloadStart()
        }
        // Both callbacks are wrapped so that logging, the main-thread hop and the refresh hook
        // happen before or around the caller's callbacks.
        readerLoader?.requestMixedMedia(
                activity,
                "",
                mixPosition,
                refresh,
                onLoadFail = { code, message ->
                    onMixedRequestFailed(mixPosition, onLoadFail, refresh, code, message)
                },
                onMediaClose = { isExposure, mediaExtra ->
                    //混合卡片关闭
                    onMixedMediaClosed(mixPosition, onMediaClose, refresh, isExposure, mediaExtra)
                }
        )
    }

    /**
     * Hook for subclasses, called only for refreshing requests, after the new loader exists and
     * before the request is sent.
     */
    open fun onReloadStart(){
        //Override
    }


    //当刷新MOB数据时操作
    open fun onMediaRefresh() {
        //用于子类进行刷新操作
    }

    //信息流广告
    fun requestMobListFlowMedia(
        positionId: String,
        refresh: Boolean = false,
        onLoadFail: ((code: Int, message: String) -> Unit)? = null,
        onLoadSuccess: ((mobListFlowMedia: VortexFlowMedia) -> Unit)? = null,
        params: SlotRequestParams? = defaultParams,
    ) {
        // Creating a new loader here releases whichever list-flow loader an earlier call left
        // behind, including one started by requestFlowMediaForBinding.
        reloadMobLoader(refresh)
        if (refresh) {
            onReloadStart()
        }
        // A caller that passes null for params explicitly still gets defaultParams through the
        // elvis fallback.
        mobLoader?.requestListFlowMedia(
                activity,
                "",
                positionId,
                refresh,
                onLoadFail = { code, message ->
                    onFlowRequestFailed(positionId, onLoadFail, refresh, code, message)
                },
                onLoadSuccess = { mobListFlowMedia ->
                    onFlowRequestSuccess(positionId, onLoadSuccess, mobListFlowMedia)
                },
                params = params ?: defaultParams
        )
    }

    /**
     * The old loader is released before it is dropped. The new loader's refresh listener calls
     * onMediaRefresh only if this request was a refreshing one, so a non-refresh request makes
     * that listener a no-op.
     */
    private fun reloadMobLoader(refresh: Boolean) {
        mobLoader?.release()
        mobLoader = null
        mobLoader = MobListFlowMediaLoaderHelper()
        mobLoader?.setOnRefreshListener {
            if (refresh){
                this@BasicMobMedia.onMediaRefresh()
            }
        }
    }

    private fun reloadReaderLoader(refresh: Boolean) {
        readerLoader?.release()
        readerLoader = null
        // Same rebuild pattern as reloadMobLoader, applied to the mixed-card loader.
        readerLoader = ReaderMediaLoaderHelper(false)
        readerLoader?.setOnRefreshListener {
            if (refresh){
                this@BasicMobMedia.onMediaRefresh()
            }
        }
    }

    /**混合卡片广告关闭*/
    private fun onMixedMediaClosed(
        positionId: String,
        onMediaClose: ((isExposure: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)?,
        refresh: Boolean,
        isExposure: Boolean,
        mediaExtra: YouthMediaExtra?,
    ) {
        // Logging happens on the callback's own thread; the toast, the caller callback and the
        // refresh hook are posted to the main thread.
        Logger.t(TAG).ag("混合类型广告关闭: PositionId=$positionId, YouthMediaExtra=$mediaExtra")
        runOnMainThread {
            // A card closed without exposure shows a toast before the caller is told.
            if (!isExposure) {
                ToastUtil.toast()
            }
            onMediaClose?.invoke(isExposure, mediaExtra)
            // The hook runs after the caller's callback, so the caller's state is updated first.
            if (refresh) {
                this@BasicMobMedia.onMediaRefresh()
            }
        }
    }

    /**mob混合卡片广告请求失败*/
    private fun onMixedRequestFailed(
        positionId: String,
        onLoadFail: ((code: Int, message: String) -> Unit)?,
        refresh: Boolean,
        code: Int,
        message: String
    ) {
        Logger.t(TAG).ag("混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        runOnMainThread {
            // Unlike the list-flow failure path, a mixed-card failure always shows a toast to the
            // user.
            ToastUtil.toast(ResUtils.getString(com.renrilio.ninenine.R.string.bcp))
            onLoadFail?.invoke(code, message)
            if (refresh) {
                this@BasicMobMedia.onMediaRefresh()
            }
        }
    }

    /**信息流广告请求成功*/
    private fun onFlowRequestSuccess(
        positionId: String,
        onLoadSuccess: ((mobListFlowMedia: VortexFlowMedia) -> Unit)?,
        mobListFlowMedia: VortexFlowMedia
    ) {
        // 数据加载成功
        Logger.t(TAG).ag("信息流广告请求成功: PositionId=$positionId")
        // Success only forwards the media. It never calls onMediaRefresh, unlike the failure
        // handlers.
        runOnMainThread {
            onLoadSuccess?.invoke(mobListFlowMedia)
        }
    }

    /**信息流广告请求失败*/
    private fun onFlowRequestFailed(
        positionId: String,
        onLoadFail: ((code: Int, message: String) -> Unit)?,
        refresh: Boolean,
        code: Int,
        message: String
    ) {
        // 数据加载失败
        Logger.t(TAG).ag("信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        runOnMainThread {
            onLoadFail?.invoke(code, message)
            if (refresh) {
                this@BasicMobMedia.onMediaRefresh()
            }
        }
    }

    /**请求信息流广告*/
    protected fun requestFlowMediaForBinding(flowBinding: MobViewDialogListFlowBinding) {
        // An empty position id returns from the whole method through the ifEmpty block, so no
        // request is made and no message is shown.
        val flowPosition =
                ModuleMediaConfigHelper.readerOrCompliantListFlowPositionId.ifEmpty { return }
        val onLoadFail: (code: Int, message: String) -> Unit = { code, message ->
            onListFlowRequestFailed(flowPosition, code, message)
        }
        val onLoadSuccess: (mobListFlowMedia: VortexFlowMedia) -> Unit = { mobListFlowMedia ->
            onListFlowRequestSuccess(flowPosition, flowBinding, mobListFlowMedia)
        }
        // These dialog-specific dimensions are 300 by 268, not the 16:9 default.
        val params = SlotRequestParams().also {
            it.viewAcceptedWidth = 300f
            it.viewAcceptedHeight = 268f
        }
        // Passing refresh = false means onReloadStart is skipped and the loader's refresh listener
        // does nothing.
        requestMobListFlowMedia(flowPosition, false, onLoadFail, onLoadSuccess, params)
    }

    /**请求列表信息流广告请求成功*/
    private fun onListFlowRequestSuccess(
        flowPosition: String,
        flowBinding: MobViewDialogListFlowBinding,
        mobListFlowMedia: VortexFlowMedia
    ) {
        // 数据加载成功
        Logger.t(TAG).ag("乐活信息流广告请求成功: PositionId=$flowPosition")
        // Runs inside onLoadSuccess, which onFlowRequestSuccess invokes via runOnMainThread, so
        // view changes here happen on the main thread.
        bindMedia(mobListFlowMedia, flowBinding)
    }

    /**请求列表信息流广告请求失败*/
    private fun onListFlowRequestFailed(positionId: String, code: Int, message: String) {
        // 数据加载失败
        Logger.t(TAG).ag("乐活信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
    }

    /**绑定MOB资源*/
    private fun bindMedia(
        mobListFlowMedia: VortexFlowMedia,
        bindingFlow: MobViewDialogListFlowBinding
    ) {
        // 返回有效的渲染方式
        when (mobListFlowMedia.getMediaReadType()) {
            //返回原生物料渲染
            VortexMediaReadType.TYPE_MATERIAL -> bindMaterial(mobListFlowMedia, bindingFlow)
            // Any read type other than material or template hides the whole container.
            VortexMediaReadType.TYPE_TEMPLATE -> bindTemplate(mobListFlowMedia, bindingFlow)
            //物料资源异常
            else -> bindingFlow.mobMediaContainer.visibility = View.GONE
        }
    }

    /**
     * Shows only the template area. Its old children are removed before the media registers into
     * it, so repeated binds do not stack views.
     */
    private fun bindTemplate(
        mobListFlowMedia: VortexFlowMedia,
        bindingFlow: MobViewDialogListFlowBinding
    ) {
        bindingFlow.mobMediaContainer.visibility = View.VISIBLE
        bindingFlow.mobMediaMaterial.visibility = View.GONE
        bindingFlow.mobMediaTemplate.visibility = View.VISIBLE
        //清理
        bindingFlow.mobMediaTemplate.removeAllViews()
        //广告关闭监听
        mobListFlowMedia.insertMediaCloseListener {
            // Closing the ad hides the entire container, not just the template area.
            onMediaClose(bindingFlow)
        }
        mobListFlowMedia.registerTemplateInteraction(bindingFlow.mobMediaTemplate)
    }

    private fun onMediaClose(bindingFlow: MobViewDialogListFlowBinding) {
        bindingFlow.mobMediaContainer.visibility = View.GONE
    }

    //根据原生物料渲染
    private fun bindMaterial(
        mobListFlowMedia: VortexFlowMedia,
        bindingFlow: MobViewDialogListFlowBinding
    ) {
        // Mirror of bindTemplate: material views are shown and the template area is hidden.
        bindingFlow.mobMediaContainer.visibility = View.VISIBLE
        bindingFlow.mobMediaMaterial.visibility = View.VISIBLE
        bindingFlow.mobMediaTemplate.visibility = View.GONE
        //素材图片地址
        if (mobListFlowMedia.getImage()?.isNotEmpty() == true) {
            // The picture is loaded only when an image URL is present; otherwise the view keeps
            // whatever it showed before.
            loadCornerImage(
                    bindingFlow.mobMediaPicture,
                    mobListFlowMedia.getImage(),
                    BasicResource.dpToPx(4)
            )
        }
        //插入广告展示监听
        mobListFlowMedia.insertMediaShowListener {
            onMediaShow(mobListFlowMedia)
        }
        //插入广告点击监听
        mobListFlowMedia.insertMediaClickListener {
            onMediaClick(mobListFlowMedia)
        }
        //插入广告状态监听
        mobListFlowMedia.insertMediaStatusListener {
            onMediaStatusChanged(mobListFlowMedia, it)
        }
        //素材图标地址
        if (!mobListFlowMedia.getIcon().isNullOrEmpty()) {
            // The icon falls back to the main image. If both are null or empty, the icon view is
            // left untouched.
            loadRoundedImage(bindingFlow.mobMediaIcon, mobListFlowMedia.getIcon(), 4)
        } else if (!mobListFlowMedia.getImage().isNullOrEmpty()) {
            loadRoundedImage(bindingFlow.mobMediaIcon, mobListFlowMedia.getImage(), 4)
        }
        //标题
        bindingFlow.mobMediaTitle.text = mobListFlowMedia.getTitle().ifEmpty { "广告推广" }
        //描述
        bindingFlow.mobMediaDesc.text = mobListFlowMedia.getDescription().ifEmpty { "追书为您推荐" }
        //动作文字
        bindingFlow.mobMediaAction.text = mobListFlowMedia.getActionText()
        //修改平台标识
        val mobMediaPlatform = (mobListFlowMedia.mediaParams?.get("actual_slot_platform") as String?).orDefault {
            // The platform stored under actual_slot_platform in mediaParams is preferred; this
            // lambda supplies the media's own platform as the fallback.
            getMediaPlatform(mobListFlowMedia)
        }
        // Exact, case-sensitive match: "KS" maps to vortex_platform_ks, while any value outside
        // the four listed keys maps to vortex_platform_adx.
        val mobPlatformResId = when (mobMediaPlatform) {
            "YLH" -> {
                R.drawable.vortex_platform_ylh
            }
            "CSJ" -> {
                R.drawable.vortex_platform_csj
            }
            "BQT" -> {
                R.drawable.vortex_platform_bqt
            }
            "KS" -> {
                R.drawable.vortex_platform_ks
            }

            else -> R.drawable.vortex_platform_adx
        }
        //设置平台标识
        bindingFlow.mobMediaPlatform.setImageResource(mobPlatformResId)
        //注册物料交互视图
        val clickViews = ArrayList<TextView>().also {
            // Only the action text is registered as a click view.
            it.add(bindingFlow.mobMediaAction)
        }
        // The container and material views are handed to the media for interaction tracking after
        // all text and images are set.
        mobListFlowMedia.registerMaterialInteraction(
                bindingFlow.mobMediaContainer,
                null,
                bindingFlow.mobMediaMaterial,
                clickViews
        )
    }

    private fun getMediaPlatform(mobListFlowMedia: VortexFlowMedia): String {
        return mobListFlowMedia.platform
    }

    /**MOB广告状态变化*/
    private fun onMediaStatusChanged(
        mobListFlowMedia: VortexFlowMedia,
        params: HashMap<String, Any?>
    ) {
        Logger.t(TAG).ag("信息流广告状态变化监听: Params=${toJson(params)}")
        //展开广告解析成功的详细数据
        if (params.containsKey("parse_result")) {
            // The safe cast drops values of any other type, so only a real VortexImproveParams
            // triggers the report.
            val parseImproveParams = (params["parse_result"] as? VortexImproveParams)
            if (parseImproveParams != null) {
                Logger.t(TAG).ag("信息流广告解析成功: ImproveParams=${toJson(parseImproveParams)}")
                // The show event is reported from this parse-result status rather than from the
                // show listener, which only logs.
                reportMediaEvent(mobListFlowMedia, "show", "other")
            }
        }
    }

    private fun onMediaClick(mobListFlowMedia: VortexFlowMedia) {
        Logger.t(TAG).ag("信息流广告点击: InstanceId=${mobListFlowMedia.getInstanceId()}")
        // Every click reported by the media produces one click event.
        reportMediaEvent(
                mobListFlowMedia,
                "click",
                "other"
        )
    }

    /**
     * Only logs; the show event itself is reported by onMediaStatusChanged.
     */
    private fun onMediaShow(mobListFlowMedia: VortexFlowMedia) {
        Logger.t(TAG).ag("信息流广告展示: InstanceId=${mobListFlowMedia.getInstanceId()}")
    }

    //请求自定义奖励
    fun requestMediaReward(
        rewardAction: String,
        mediaExtra: YouthMediaExtra?,
        resultCallback: (result: CommonReward) -> Unit
    ) {
        // The coroutine runs on the main dispatcher, so the toast and resultCallback run on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            val job = async {
                // A thrown exception is printed, shown as a toast and turned into null. A response
                // that is null or fails checkRequestSuccess also gives null, but without a toast.
                runCatching {
                    val response = ApiService.instance.requestAdRewardSimple(rewardAction, toJsonParam(mediaExtra))
                    if (response != null && response.checkRequestSuccess()) {
                        response.data
                    } else null
                }.onFailure {
                    it.printStackTrace()
                    ToastUtil.showToast("接口请求失败，请稍后重试~")
                }.getOrNull()
            }
            // The callback fires only with non-null data, so on any failure the caller never hears
            // back.
            job.await()?.let(resultCallback)
        }
    }
}
