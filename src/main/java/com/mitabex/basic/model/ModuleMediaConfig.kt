package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * 广告配置
 *
 */
class ModuleMediaConfig(
    @SerializedName("splash_full_screen")
    var splashFullScreen: Int = 0,//是否首页全屏广告

    @SerializedName("splash_region_click")
    var splashRegionClick: Int = 1,//首页全屏区域可点击触发跳转

    @SerializedName("ad_splash_conf")
    val splashConfig: SplashConfigBean? = null,//开屏配置

    @SerializedName("splash_position_id")
    val splashPosition: String = "",//开屏广告位

    @SerializedName("splash_request_timeout")
    val splashRequestTimeout: Long = 4000,//开屏请求时间

    @SerializedName("reader_banner_refresh_interval")
    val readerBannerRefreshInterval: Long = 6,//书籍详情页混合位刷新时间

    @SerializedName("reader_banner_start_sequence")
    val readerBannerStartSequence: Int = 2,//书籍详情页混合位起始开始序列

    @SerializedName("reader_inner_media_rules")
    val readerInnerMediaRules:ArrayList<ReaderInnerMediaRule> = arrayListOf(),//章节末广告阅读时间规则

    @SerializedName("reader_inner_media_countdown")
    val readerInnerMediaCountdown: Int = 3,//章节末广告倒计时

    @SerializedName("reader_inner_media_vip_ratio")
    val readerInnerMediaVipRatio: Int = 50,//vip会员广告阅读时间减半

    @SerializedName("reader_without_media_status")
    val readerWithoutMediaStatus: Int = 1,//激励视频是否能关闭

    @SerializedName("reader_without_media_time")
    val readerWithoutMediaTime: Int = 10,//激励视频触发时间

    @SerializedName("reader_unlock_start_sequence")
    val readerUnlockStartSequence: Int = 20,//自动弹窗起始

    @SerializedName("reader_unlock_sequence_interval")
    val readerUnlockSequenceInterval: Int = 10,//自动弹窗间隔时间

    @SerializedName("reader_unlock_reward_verify")
    val readerUnlockRewardVerify: Int = 1,//激励视频是否需要回调激励任务验证

    @SerializedName("reader_task_reward_count")
    val readerTaskRewardCount: Int = 3,//阅读任务数量

    @SerializedName("reader_task_reward_interval")
    val readerTaskRewardInterval: Int = 10,//阅读任务间隔时间

    @SerializedName("reader_enter_start_sequence")
    val readerEnterStartSequence: Int = 3,//进入阅读激励视频起始值

    @SerializedName("chapter_inner_video_media_interval")
    val chapterInnerVideoMediaInterval: Int = 0,//插页视频广告展示间隔

    @SerializedName("chapter_inner_video_media_count")
    val chapterInnerVideoMediaCount: Int = 1,//插页视频广告展示序列

    @SerializedName("chapter_inner_splash_interval")
    val chapterInnerSplashInterval: Int =0,//全屏插页广告展示间隔

    @SerializedName("chapter_inner_splash_count")
    val chapterInnerSplashCount: Int = 1,//全屏插页广告展示序列

    @SerializedName("chapter_inner_splash_display_count")
    val chapterInnerSplashDisplayCount: Int = 3,//全屏插页广告连续展示次数

    @SerializedName("reader_list_flow_position")
    val readerListFlowPositionId: String = "",//书籍详情页信息流广告位

    @SerializedName("banner_list_flow_position")
    val bannerListFlowPositionId: String = "",//免费列表页面banner广告

    @SerializedName("inner_list_flow_position")
    val innerListFlowPositionId: String = "",//聆听页面底部广告

    @SerializedName("reader_mixed_position")
    val readerMixedPositionId: String = "",//阅读页面自动弹窗广告

    @SerializedName("draw_feed_position")
    val drawFeedPositionId: String = "",//全屏视频广告位

    @SerializedName("unlock_mixed_position")
    val unlockMixedPositionId: String = "",//阅读页面解锁弹窗广告

    @SerializedName("anchor_flow_position")
    val anchorFlowPositionId: String = "826",//锚定广告

    @SerializedName("compliant_status")
    val compliantStatus: Int = 0,//合规审核控制

    @SerializedName("compliant_list_flow_position")
    val compliantListFlowPosition: String = "",//发现列表信息流广告位----合规审核专用

    @SerializedName("compliant_mixed_position")
    val compliantMixedPosition: String = "",//弹出框类型广告----合规审核专用

    @SerializedName("compliant_splash_position")
    val compliantSplashPosition: String = "",//合规审核开屏广告位

    @SerializedName("promote_channel")
    val promoteChannel: String = "",//配置专属渠道

    @SerializedName("report_used_duration_interval")
    val reportUsedDurationInterval: Int = 30,//使用时长上报间隔

    @SerializedName("listener_free_duration")
    val listenerFreeDuration: Int = 15 * 60,//免费时长

    @SerializedName("listener_backstage_duration")
    val listenerBackstageDuration: Int = 3 * 60,//后台免费时长

    @SerializedName("listener_free_config_items")
    val listenerFreeTasks: ArrayList<AudioUnlockTask> = arrayListOf(),//启动任务队列

    @SerializedName("task_center_ylh_reward_task_config")
    val taskCenterRewardTaskConfigYLH: YLHRewardTaskConfig? = null,//任务中心详情页看广告配置参数

    @SerializedName("task_center_csj_reward_task_config")
    val taskCenterRewardTaskConfigCSJ: YLHRewardTaskConfig? = null,//任务中心详情页看广告配置参数

    @SerializedName("task_center_bd_reward_task_config")
    val taskCenterRewardTaskConfigBQT: YLHRewardTaskConfig? = null,//任务中心详情页看广告配置参数

    @SerializedName("task_center_ylh_bd_reward_task_config")
    val taskCenterRewardTaskConfigMarge: YLHRewardTaskConfig? = null,//任务中心详情页看广告配置参数

    @SerializedName("common_ylh_reward_task_config")
    val commonYLHRewardTaskConfig: YLHRewardTaskConfig? = null,//条件规则

    @SerializedName("targeted_ylh_reward_task_config")
    val targetedYLHRewardTaskConfig: YLHRewardTaskConfig? = null,

    @SerializedName("reward_video_need_viewing_duration")
    val rewardVideoNeedViewingDuration: Int = 3,//3分钟

    @SerializedName("reward_video_nonuse_callback_times")
    val rewardVideoNonuseCallbackTimes: Int = 10,//10次

    @SerializedName("common_dialog_max_double_limit")
    val commonDialogMaxDoubleLimit: Int = 3,//次数

    @SerializedName("task_list_flow_show_interval")
    val taskListFlowShowInterval: Int = 60,//广告展示间隔 单位秒

    @SerializedName("task_list_flow_refresh_interval")
    val taskListFlowRefreshInterval: Int = 30,

    @SerializedName("ad_conversion_pkgs")
    val taskMaterialPackages: ArrayList<String> = arrayListOf(),

    @SerializedName("chapter_splash_position")
    val chapterSplashPosition: String = "655",

    @SerializedName("task_list_flow_click_refresh_interval")
    val taskListFlowClickRefreshInterval: Int = 180,

    @SerializedName("little_video_reward_video_insert_interval")
    val littleVideoRewardVideoInsertInterval: Int?,

    @SerializedName("little_video_reward_video_position_id")
    val littleVideoRewardVideoPositionId: String?,


    @SerializedName("drama_unlock_mix_position_id")
    val dramaUnlockMixPositionId: String? = null,

    @SerializedName("drama_feed_insert_index")
    val dramaFeedInsertIndex: Int?,

    @SerializedName("drama_feed_insert_interval")
    val dramaFeedInsertInterval: Int?,

    @SerializedName("drama_feed_insert_position_id")
    val dramaFeedInsertPositionId: String?,
    @SerializedName("drama_feed_reward_video_action")
    val dramaFeedRewardVideoAction: String?,
    @SerializedName("reader_media_stay_times")
    val readerMediaStayTimes: ArrayList<MediaStayTime> = arrayListOf(),

    // 小部件激励视频
    @SerializedName("reader_widget_show_interval")
    val readerWidgetShowInterval: Int = 0,//小部件展示间隔

    @SerializedName("reader_widget_reward_count")
    val readerWidgetRewardCount: Int = 0,//小部件激励次数

    @SerializedName("reader_widget_reward_interval")
    val readerWidgetRewardInterval: Int = 30,//小部件激励间隔

    @SerializedName("reader_widget_reward_action")
    val readerWidgetRewardAction: String = "",//小部件激励动作

    ) : Serializable{
}
