/*
 * Shows a dialog with a two-column grid of voices that the user can filter by gender tab, download
 * and then select for the speech engine. The full catalog lives in voices, and voiceList is the
 * filtered copy that the adapter draws; reloadVoiceList rebuilds it whenever filterType changes.
 * Each voice's progress uses -1 for not downloaded, 0 to 99 for downloading and 100 for ready.
 * Both that value and the downloadProgress map are updated by the download listener registered in
 * onViewCreated. The host learns about actions through callback, with "Close" or "Voice".
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.reader.adapter.voice.ListenerVoiceAdapter
import com.torbebex.reader.base.BaseDialogFragment
import com.torbebex.reader.bean.ListenerVoiceData
import com.torbebex.reader.manager.speech.SpeechConstants
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.service.SpeechDownloadService
import com.mitabex.basic.ext.onClick
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogListenerVoiceBinding
import com.orhanobut.logger.Logger

class ListenerVoiceDialogFragment : BaseDialogFragment() {
    /**
     * Log tag that the download listener passes to Logger.t.
     */
    private val tag3 = ListenerVoiceDialogFragment::class.java.simpleName

    /**
     * Stays null until onCreateView, so every view access goes through safe calls and does nothing
     * before the view exists.
     */
    private var binding: DialogListenerVoiceBinding? = null


    /**
     * filterType is set first because updateTabs and reloadVoiceList both read it; the whole range
     * is then refreshed because the list contents were replaced.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterByType(type: String) {
        filterType = type
        updateTabs()
        reloadVoiceList()
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新tab样式
     */
    fun updateTabs() {
        // At most one tab matches, so exactly one is highlighted for "total", "male" or "female",
        // and none for any other string.
        updateTabColor(filterType == "total", binding?.tvTotal)
        updateTabColor(filterType == "male", binding?.tvMale)
        updateTabColor(filterType == "female", binding?.tvFemale)
    }

    /**
     * 更新某个tab的颜色和背景
     * @param selected true-选中状态，false-未选中状态
     * @param view tab
     */
    private fun updateTabColor(selected: Boolean, view: TextView?) {
        // Returns when the binding, and so the tab, is not there yet.
        if (view == null) {
            return
        }
        view.setTextColor(if (selected) BasicResource.selectedTextColor() else BasicResource.normalTextColor())
        view.setBackgroundResource(if (selected) R.drawable.bg_tab_selected else R.drawable.bg_tab_normal)
    }

    //音色筛选Tab，可选值：total(总), male(男), female(女)
    private var filterType = "total"

    companion object {
        /**
         * Builds the catalog of seven voices, four marked "male" and three "female"; a new entry
         * needs one of those two strings to appear under a gender tab, while every entry appears
         * under "total".
         */
        private fun createVoiceList(): ArrayList<ListenerVoiceData> {
            val arrayList: ArrayList<ListenerVoiceData> = ArrayList()
            arrayList.add(
                ListenerVoiceData(
                    "BV100_24k_streaming",
                    "male",
                    "儒雅青年音",
                    "感染力",
                    "aispeech_tts_BV100_24k_streaming",
                )
            )
            arrayList.add(
                ListenerVoiceData(
                    "BV102_24k_streaming",
                    "male",
                    "古风少御音",
                    "轻松愉快",
                    "aispeech_tts_BV102_24k_streaming",
                )
            )
            arrayList.add(
                ListenerVoiceData(
                    "BV107_24k_streaming",
                    "male",
                    "清亮青叔音",
                    "明亮悦耳",
                    "aispeech_tts_BV107_24k_streaming",
                )
            )
            arrayList.add(
                ListenerVoiceData(
                    "BV113_24k_streaming",
                    "female",
                    "甜宠少御音",
                    "温暖轻快",
                    "aispeech_tts_BV113_24k_streaming",
                )
            )
            arrayList.add(
                ListenerVoiceData(
                    "BV115_24k_streaming",
                    "female",
                    "温柔淑女音",
                    "温柔细腻",
                    "aispeech_tts_BV115_24k_streaming",
                )
            )
            arrayList.add(
                ListenerVoiceData(
                    "BV119_24k_streaming",
                    "male",
                    "通用赘婿音",
                    "活力自然",
                    "aispeech_tts_BV119_24k_streaming",
                )
            )
            arrayList.add(
                ListenerVoiceData(
                    "BV405_24k_streaming",
                    "female",
                    "甜美少女音",
                    "超甜小姐姐",
                    "aispeech_tts_BV405_24k_streaming",
                )
            )
            return arrayList
        }
    }

    /**
     * Built once per fragment instance; progress is changed in place on these objects, so download
     * state survives while the same instance is reused.
     */
    val voices: ArrayList<ListenerVoiceData> by lazy {
        createVoiceList()
    }

    //接口回调
    var callback: ((type: String) -> Unit)? = null

    /**
     * Replaces any earlier callback rather than adding to it.
     */
    fun setOnActionListener(listener: (type: String) -> Unit) { callback = listener }

    private val voiceList = ArrayList<ListenerVoiceData>()
    /**
     * The adapter keeps this same list, so reloadVoiceList changes it in place and never hands the
     * adapter a new one.
     */
    private val adapter = ListenerVoiceAdapter(voiceList)

    /**
     * Holds the last progress of downloads still running, keyed by file name; the getter creates
     * the map on first read, so reads never return null, even after null has been assigned.
     */
    public var downloadProgress: HashMap<String, Int>? = null
        get() {
            if (field == null) {
                field = HashMap()
            }
            return field
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerVoiceDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogListenerVoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onResume() {
        fillScreen()
        super.onResume()
    }

    /**
     * 维护一个列表，将全部数据返回回来, 然后本地通过type去筛选数据进行维护
     * 1.全部, 2.男声，3.女生
     */

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //关闭
        binding?.viewClose?.setOnClickListener {
            callback?.invoke("Close")
        }
        //点击全部
        binding?.tvTotal?.onClick {
            filterByType("total")
        }
        //点击男声
        binding?.tvMale?.onClick {
            filterByType("male")
        }
        //点击女生
        binding?.tvFemale?.onClick {
            filterByType("female")
        }
        // Sets the first highlight for the starting value, "total".
        updateTabs()

        binding?.rvVoice?.adapter = adapter
        // 减少item变动时的抖动
        (binding?.rvVoice?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false


        // Seeds each voice: 100 if its file is already on disk, otherwise the running value from
        // downloadProgress, otherwise -1. For example, a file with 40 stored in the map starts at
        // 40.
        for (voice in voices) {
            val fileName = voice.fileNameText
            if (SpeechDownloadService.isDownloaded(fileName))
                voice.progress = 100
            else
                voice.progress = downloadProgress?.get(fileName) ?: -1
        }

        reloadVoiceList()
        //注册下载监听
        SpeechDownloadService.setDownloadListener {
            val map = it.params //数据源
            val fileName = map?.get("fileName") as? String
            // A missing or non-Int progress value is treated as 0.
            val progress = (map?.get("progress") as? Int) ?: 0 // 下载进度值
            val status = it.status

            // Events without a file name are dropped.
            if (fileName.isNullOrEmpty()) return@setDownloadListener

            // The UI and the adapter are only touched on the main thread.
            runOnMainThread {
                // 根据文件名匹配信息
                // The voice is found in the full list, so voices outside the current tab still get
                // their state. index is looked up here, in the list shown at this moment.
                val voiceData = voices.firstOrNull { v -> v.fileNameText == fileName } ?: return@runOnMainThread
                // This is -1 when the voice is hidden by the current tab; only the data is updated
                // then, and the row picks it up on the next reload.
                val index = voiceList.indexOfFirst { v -> v.fileNameText == fileName }
                when (status) {
                    // 下载完成
                    SpeechDownloadService.STATUS_COMPLETED -> {
                        // Removing the entry lets a later tap on the row start a new download.
                        downloadProgress?.remove(fileName)
                        Logger.t(tag3).ad("Streaming download progress: $progress")
                        voiceData.progress = 100
                        if (index != -1) adapter.notifyItemChanged(index)
                    }

                    // 下载失败
                    SpeechDownloadService.STATUS_FAILED -> {
                        // Resetting to -1 makes the row start a new download when it is tapped
                        // again.
                        downloadProgress?.remove(fileName)
                        voiceData.progress = -1
                        if (index != -1) adapter.notifyItemChanged(index)
                        ToastUtil.showToast("语音模型下载失败～")
                    }

                    // 下载中
                    SpeechDownloadService.STATUS_PROGRESS -> {
                        downloadProgress?.put(fileName, progress)
                        // The value is stored in the map every time, but 100 is never applied
                        // here, so a row only becomes selectable on STATUS_COMPLETED. For example,
                        // progress 100 leaves the row at its previous value, such as 99.
                        if (progress < 100) {
                            Logger.t(tag3)
                                .ad("Streaming download progress: $progress, position:$index")
                            voiceData.progress = progress
                            if (index != -1) adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        // Tapping a ready row selects that voice only if it is the built-in voice or its file is
        // still present; otherwise the row falls back to -1. Every row is then refreshed, so the
        // new selection shows across the list.
        adapter.setOnItemClickListener { pos, data ->
            if (data.progressValue == 100) {
                if (data.fileNameText == SpeechConstants.builtInVoiceFileName() || SpeechDownloadService.isDownloaded(
                        data.fileNameText
                    )
                ) {
                    SpeechEngineManager.setVoice(data.tagText)
                    callback?.invoke("Voice")
                } else {
                    data.progress = -1
                }
                //更新列表
                adapter.notifyItemRangeChanged(0, voiceList.size)
            } else if (data.progressValue == -1) {
                // Starts a download only when none is recorded as running for this file, so
                // repeated taps during a download do nothing; rows at 0 to 99 also ignore taps.
                if (downloadProgress?.containsKey(data.fileNameText) == false) {
                    SpeechDownloadService.startService(
                        requireActivity(),
                        data.tagText,
                        data.fileNameText
                    )
                }
            }
        }
        /**
         * 使用网格布局管理器，每行显示2个item
         * 参数说明：
         * - requireActivity() 上下文
         * - 2 每行显示2列
         * - GridLayoutManager.VERTICAL 垂直方向排列
         */
        binding?.rvVoice?.layoutManager =
            GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        adapter.notifyItemRangeRemoved(0, voiceList.size)

    }

    /**
     * 根据类型重新加载数据
     */
    public fun reloadVoiceList() {
        // The list is cleared before it is refilled; a filterType outside the three handled values
        // leaves it empty.
        voiceList.clear()
        when (filterType) {
            "total" -> {
                voiceList.addAll(voices)
            }

            "male" -> {
                voiceList.addAll(voices.filter { it.type == "male" })
            }

            "female" -> {
                voiceList.addAll(voices.filter { it.type == "female" })
            }
        }
    }
}
