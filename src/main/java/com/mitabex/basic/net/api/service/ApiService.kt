/*
 * Declares the app's Retrofit HTTP API. Every endpoint is a POST, and endpoints that take
 * parameters send them as form-encoded fields; they cover books and catalogs, reading reports,
 * reward tasks, withdrawals, payments, login and device reporting. Replies are wrapped in
 * BasicResultV5, or BasicResultV4 for the flowable WeChat login and the two payment calls. They
 * arrive either as RxJava Flowable/Observable streams or from suspend functions, and several paths
 * are declared twice so both call styles can reach them. The companion object builds one shared
 * implementation lazily through YouthApiServiceHelper, and its debug and mock switches are
 * persisted in DebugSpUtils, where the service config reads them back.
 */
package com.mitabex.basic.net.api.service

import com.torbebex.basic.bean.User
import com.torbebex.basic.bean.response.BookCoverResponse
import com.torbebex.basic.bean.response.BookDetailResponse
import com.torbebex.basic.bean.response.CommentDetailResponse
import com.torbebex.basic.bean.response.MediaImprove
import com.torbebex.basic.bean.response.MediaRewardConfig
import com.torbebex.basic.bean.response.TeenagerBooks
import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.bean.response.actual.CatalogCache
import com.torbebex.basic.bean.response.actual.CatalogData
import com.torbebex.basic.bean.response.actual.CategoryConfig
import com.torbebex.basic.bean.response.actual.SignConfig
import com.mitabex.basic.AppCons
import com.mitabex.basic.bean.ApplicationUpdate
import com.mitabex.basic.bean.CloneTaskCenterWaterConfigWrap
import com.mitabex.basic.bean.DinnerTaskItem
import com.mitabex.basic.bean.ExchangeResult
import com.mitabex.basic.bean.HttpDialogRewardInfo
import com.mitabex.basic.bean.MobDyShopConfig
import com.mitabex.basic.bean.Record
import com.mitabex.basic.bean.SplashMediaConfig
import com.mitabex.basic.bean.ZhuiShuCatalog
import com.mitabex.basic.bean.browse.BrowseTaskAward
import com.mitabex.basic.bean.browse.BrowseTaskDetail
import com.mitabex.basic.bean.browse.BrowseTaskList
import com.mitabex.basic.bean.browse.BrowseTaskStatus
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.bean.user.BasicResultV5
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.model.AliPayPlaceOrder
import com.mitabex.basic.model.AppConfig
import com.mitabex.basic.model.BonusComplete
import com.mitabex.basic.model.BookCateItemConfig
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookDetailInfo
import com.mitabex.basic.model.BookList
import com.mitabex.basic.model.BookRankConfig
import com.mitabex.basic.model.BookReadPreferenceConfig
import com.mitabex.basic.model.BookShelfConfig
import com.mitabex.basic.model.BookTaskInfo
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.DeviceInt
import com.mitabex.basic.model.DeviceMode
import com.mitabex.basic.model.IncomeDetail
import com.mitabex.basic.model.ModuleMediaConfig
import com.mitabex.basic.model.QAHelpConfig
import com.mitabex.basic.model.ReadTaskReport
import com.mitabex.basic.model.SearchPageConfig
import com.mitabex.basic.model.SimpleMobRoi10Config
import com.mitabex.basic.model.SimpleMobRoi12Config
import com.mitabex.basic.model.TFDeviceInt
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.model.UserAccount
import com.mitabex.basic.model.VipCenterConfig
import com.mitabex.basic.model.WQReadTaskADNConfig
import com.mitabex.basic.model.WQReadTaskConfig
import com.mitabex.basic.model.WXPayPlaceOrder
import com.mitabex.basic.model.WalleResponse
import com.mitabex.basic.model.WithdrawConfig
import com.mitabex.basic.model.WithdrawResponse
import com.mitabex.basic.net.Config
import com.mitabex.basic.network.YouthApiServiceConfig
import com.mitabex.basic.network.YouthApiServiceHelper
import com.mitabex.basic.util.sp.DebugSpUtils

import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * Paged keyword search. The page and page_size integers are sent as text form values, so page
     * 2 with size 20 posts page=2&page_size=20.
     */
    @FormUrlEncoded
    @POST("/v1/book/mall/search/book")
    fun searchBooks(
        @Field("search_word") keyword: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): Flowable<BasicResultV5<List<BookList>?>?>

    @FormUrlEncoded
    @POST("/v1/task/reward")
    suspend fun requestCommonReward(
        @Field("action") action: String,
        @Field("media_extra") extra: String? = "",
        @Field("extra") value: String? = ""
    ): BasicResultV5<CommonReward>


    /**
     * Fetches the reward configuration for the CSJ task path. need_download defaults to 0, so the
     * field is always sent. requestTaskConfigYLH and requestTaskConfigBQT have the same signature
     * and differ only in path.
     */
    @FormUrlEncoded
    @POST("v1/task/csj/cpa")
    suspend fun requestTaskConfigCSJ(
        @Field("media_extra") mediaExtra: String? = "",
        @Field("need_download") needDownload: Int = 0
    ): BasicResultV5<MediaRewardConfig>?

    @FormUrlEncoded
    @POST("/v1/book/audio")
    suspend fun requestBookAudio(@Field("book_id") bookId: String): BasicResultV5<ReadTaskReport?>

    /**
     * Streams the browse-task reward list selected by the rid value.
     */
    @FormUrlEncoded
    @POST("v1/kankan/reward/list")
    fun requestBrowseRewardList(@Field("rid") rid: String): Flowable<BasicResultV5<BrowseTaskList?>>

    /**
     * Suspends until the book home payload for one book_id arrives; requestLastChapterRecommend
     * parses the same BookDetailResponse type from a different path.
     */
    @FormUrlEncoded
    @POST("/v1/book/home")
    suspend fun requestBookHome(@Field("book_id") bookId: String): BasicResultV5<BookDetailResponse>


    /**
     * 设备did上报
     *
     * @return [BasicResultV5<TFDeviceInt>]
     */
    @POST("/v1/device/did")
    fun requestDeviceDid(): Flowable<BasicResultV5<TFDeviceInt>>


    /**
     * is_get_book is an integer flag, so callers pass a number such as 0 or 1 rather than a
     * Boolean.
     */
    @FormUrlEncoded
    @POST("/v1/book/shelf/get")
    suspend fun requestBookShelf(@Field("is_get_book") isGetBook: Int): BasicResultV5<BookShelfConfig?>?


    @POST("/v1/set/sign/calendar")
    suspend fun requestSignCalendar(): BasicResultV5<Any?>?

    @FormUrlEncoded
    @POST("/v1/book/chapter")
    suspend fun requestCatalogCacheUrl(
        @Field("book_id") bookId: String,
        @Field("toc_id") tocId: String = ""
    ): BasicResultV5<CatalogCache>


    /**
     * Has no fields and therefore no form encoding; both the wrapper and its data may be null.
     */
    @POST("/v1/task/sign/data")
    suspend fun requestSignData(): BasicResultV5<SignConfig?>?

    @POST("/v1/device/config")
    fun requestAppConfig(): Flowable<BasicResultV5<AppConfig>>


    /**
     * The three-argument overload of requestCommonMediaReward; the two-argument one further down
     * hits the same path but never sends the extra field.
     */
    @FormUrlEncoded
    @POST("/v1/task/ad/reward")
    suspend fun requestCommonMediaReward(
        @Field("action") action: String,
        @Field("media_extra") extra: String? = "",
        @Field("extra") value: String? = ""
    ): BasicResultV5<CommonReward?>?

    @FormUrlEncoded
    @POST("/v1/book/mall/rank/page")
    fun requestRankPage(
        @Field(
            "rank_channel_name"
        ) rankChannelName: String
    ): Flowable<BasicResultV5<BookRankConfig?>?>

    /**
     * Paged lookup of books by tag. Unlike most list endpoints, it returns a mutable ArrayList of
     * BookDetail.
     */
    @FormUrlEncoded
    @POST("/v1/book/tag")
    suspend fun requestBooksByTag(
        @Field(
            "tag"
        ) tag: String,
        @Field(
            "page"
        ) page: Int,
        @Field(
            "page_size"
        ) pageSize: Int
    ): BasicResultV5<ArrayList<BookDetail>>?

    /**
     * 获取提现配置
     *
     * @return [BasicResultV5<WithdrawConfig>]
     */
    @POST("/v1/order/config")
    suspend fun requestWithdrawConfig(): BasicResultV5<WithdrawConfig>


    /**
     * is_install is sent as an integer flag next to a free-form extra string, and the reply is
     * parsed as a single TaskCenterItem.
     */
    @FormUrlEncoded
    @POST("/v1/ad/conversion")
    suspend fun reportAdConversion(
        @Field("is_install") isInstall: Int,
        @Field("extra") extra: String
    ): BasicResultV5<TaskCenterItem>


    /**
     * Suspend form of the category home call. requestCategoryHomeFlow posts to the same path but
     * parses the list as BookCateItemConfig items.
     */
    @POST("/v1/category/home")
    suspend fun requestCategoryHome(): BasicResultV5<ArrayList<CategoryConfig>>

    /**
     * Returns an Observable rather than a Flowable. The need_url integer is sent as-is, as in
     * requestWqUrl for the wq path.
     */
    @FormUrlEncoded
    @POST("/v1/wechat/read/sz/url")
    fun requestWechatSzUrl(
        @Field("need_url") needUrl: Int
    ): Observable<BasicResultV5<WQReadTaskADNConfig>>

    /**
     * Streams the help page configuration; it takes no parameters, so it is not form-encoded.
     */
    @POST("/v1/user/help")
    fun requestHelpConfig(): Flowable<BasicResultV5<QAHelpConfig>>

    /**
     * page is an Int and page_size a String, but both become the same text in the form body, so
     * the defaults post page=1&page_size=10. requestWallet uses the same default pair.
     */
    @FormUrlEncoded
    @POST("/v1/order/exchange/record")
    fun getWithdrawRecordList(
        @Field("page") page: Int = 1,
        @Field("page_size") pageSize: String = "10",
    ): Flowable<BasicResultV5<Record?>>

    /**
     * Posts the action name for the drink task and parses the reply with the same wrapper type as
     * requestDrinkDetail.
     */
    @FormUrlEncoded
    @POST("/v1/task/reward/drink")
    fun requestDrinkReward(@Field("action") action: String): Flowable<BasicResultV5<CloneTaskCenterWaterConfigWrap>>

    /**
     * 设备启动上报
     *
     * @return [BasicResultV5<Any>]
     */
    @POST("/v1/device/start")
    suspend fun reportDeviceStart(): BasicResultV5<Any?>?

    @FormUrlEncoded
    @POST("/v1/book/info")
    fun requestBookInfo(@Field("book_id") bookId: String): Flowable<BasicResultV5<BookDetailInfo?>?>


    /**
     * Reports a read event of the given type for a book and suspends until the ReadTaskReport
     * arrives.
     */
    @FormUrlEncoded
    @POST("/v1/book/read")
    suspend fun reportBookRead(
        @Field("book_id") bookId: String,
        @Field("type") type: String
    ): BasicResultV5<ReadTaskReport>

    /**
     * Fire-and-report event call. All three fields default to empty strings, so omitted arguments
     * still appear as empty form fields.
     */
    @FormUrlEncoded
    @POST("v1/bi/collect")
    suspend fun reportEventCollect(
        @Field("event") event: String? = "",
        @Field("extra") extra: String? = "",
        @Field("media_extra") mediaExtra: String? = ""
    ): BasicResultV5<Void>


    /**
     * 获取微信读书url
     *
     * @param needUrl
     * @return [BasicResultV5<WQReadTaskADNConfig>]
     */
    @FormUrlEncoded
    @POST("v1/wechat/read/wq/url")
    fun requestWqUrl(@Field("need_url") needUrl: Int): Observable<BasicResultV5<WQReadTaskADNConfig?>?>

    /**
     * 请求任务详情-阅读任务
     *
     * @param bookId
     * @return [BasicResultV5<BookTaskInfo>]
     */
    @FormUrlEncoded
    @POST("/v1/book/task")
    fun requestBookTaskFlow(@Field("book_id") bookId: String): Flowable<BasicResultV5<BookTaskInfo?>?>

    /**
     * 获取阅读偏好配置
     *
     * @return [BasicResultV5<List<BookReadPreferenceConfig>>]
     */
    @POST("/v1//user/read/preference/get")
    fun requestReadPreference(): Flowable<BasicResultV5<List<BookReadPreferenceConfig>>?>

    /**
     * Starts a browse task. It shares task_id and index (default 1) with
     * reportBrowseTaskPageComplete and reportBrowseTaskCompleted, which post to the status and end
     * paths of the same click group.
     */
    @FormUrlEncoded
    @POST("v1/kankan/click/start")
    fun reportBrowseTaskStart(
        @Field("task_id") taskId: String?,
        @Field("index") index: Int = 1
    ): Observable<BasicResultV5<BrowseTaskDetail?>>


    /**
     * Paged review list. order is an integer sort selector that is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/v2/book/review/all")
    suspend fun requestBookReviews(
        @Field("book_id") bookId: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("order") order: Int
    ): BasicResultV5<CommentDetailResponse?>


    /**
     * Every progress value, including chapter order and duration, is passed as a String, so
     * callers format numbers themselves before the call.
     */
    @FormUrlEncoded
    @POST("/v1/book/read/report")
    suspend fun reportReadProgress(
        @Field("book_id") bookId: String,
        @Field("chapters_order") chaptersOrder: String,
        @Field("read_status") readStatus: String,
        @Field("read_duration") readDuration: String
    ): BasicResultV5<List<BookList>?>?

    @FormUrlEncoded
    @POST("/v1/task/reward")
    fun commonReward(
        @Field("action") action: String,
        @Field("media_extra") extra: String? = "",
        @Field("extra") extra2: String? = "",
    ): Flowable<BasicResultV5<CommonReward>>

    /**
     * Streams the WeChat login result wrapped in BasicResultV4, while the suspend loginWechat on
     * the same path parses the reply as BasicResultV5. type, appid and code are nullable, and a
     * null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("/v1/user/wechat/login")
    fun loginWechatFlow(
        @Field("type") type: Int?,
        @Field("appid") appId: String?,
        @Field("code") code: String?
    ): Flowable<BasicResultV4<User>>

    /**
     * Streams the wq reading task configuration. The wrapper itself may be null, so subscribers
     * must handle a null item.
     */
    @POST("v1/wechat/read/wq/data")
    fun requestWqTaskConfig(): Flowable<BasicResultV5<WQReadTaskConfig>?>

    /**
     * Paged wallet listing with the same default page and page_size pair as getWithdrawRecordList.
     */
    @FormUrlEncoded
    @POST("/v1/order/wallet")
    fun requestWallet(
        @Field("page") page: Int = 1,
        @Field("page_size") pageSize: String = "10",
    ): Flowable<BasicResultV5<WalleResponse?>?>


    /**
     * like_type is an integer code sent with the review id; the suspend result carries no payload
     * beyond the wrapper.
     */
    @FormUrlEncoded
    @POST("/v1/book/review/like")
    suspend fun likeReview(
        @Field("review_id") reviewId: String,
        @Field("like_type") likeType: Int
    ): BasicResultV5<Unit?>?


    @POST("/v1/device/mode")
    suspend fun requestDeviceMode(): BasicResultV5<DeviceMode?>?

    @POST("/v1/media/config")
    suspend fun requestMediaConfig(): BasicResultV5<ModuleMediaConfig?>?


    /**
     * 统计点击事件
     *
     * @return [BasicResultV5<Void>]
     */
    @FormUrlEncoded
    @POST("v1/book/click")
    suspend fun reportBookClick(@Field("book_id") bookId: String): BasicResultV5<Void?>?

    @FormUrlEncoded
    @POST("v1/user/attribute")
    fun reportDramaSdkDid(@Field("did") did: String? = "0"): Flowable<BasicResultV5<Any?>?>

    /**
     * Streams the auto-score task configuration parsed as SimpleMobRoi10Config.
     */
    @POST("/v1/task/detail/auto/score")
    fun requestAutoScoreConfig(): Flowable<BasicResultV5<SimpleMobRoi10Config>?>

    /**
     * Suspend catalog request. tocId defaults to empty, so the call still posts an empty toc_id,
     * and tocSize has no default and must always be given. requestBookCatalog posts the same
     * fields to the same path but parses ZhuiShuCatalog.
     */
    @FormUrlEncoded
    @POST("/v1/book/toc")
    suspend fun requestBookCatalogData(
        @Field("book_id") bookId: String,
        @Field("toc_id") tocId: String = "",
        @Field("toc_size") tocSize: Int
    ): BasicResultV5<CatalogData?>?


    @POST("/v1/task/detail/three/meals")
    fun requestDinnerTasks(): Flowable<BasicResultV5<List<DinnerTaskItem>?>>

    /**
     * Flowable twin of the suspend requestWithdrawConfig on the same path, with nullable wrapper
     * and data.
     */
    @POST("/v1/order/config")
    fun requestWithdrawConfigFlow(): Flowable<BasicResultV5<WithdrawConfig?>?>

    /**
     * Observable-based fetch of the twelve-red task configuration.
     */
    @POST("v1/task/twelve/red/config")
    fun requestTwelveRedConfig(): Observable<BasicResultV5<SimpleMobRoi12Config>?>

    /**
     * Streams the search page configuration; the call takes no parameters and both the wrapper and
     * its data may be null.
     */
    @POST("/v1/book/mall/search/page")
    fun requestSearchPageConfig(): Flowable<BasicResultV5<SearchPageConfig?>?>


    /**
     * Paged guess-you-like list for one channel; the result list itself may be null inside the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/v1/book/mall/home/guess")
    fun requestGuessBooks(
        @Field(
            "channel_name"
        ) channelName: String, @Field("page") page: Int, @Field("page_size") pageSize: Int
    ): Flowable<BasicResultV5<List<BookList>?>?>


    /**
     * Returns the suggested search words as a possibly null list of strings.
     */
    @POST("/v1/book/mall/search/word")
    fun requestSearchWords(): Flowable<BasicResultV5<List<String>?>?>


    /**
     * Loads the book list of one named module within a channel; refreshBookModel posts only the
     * module name to a separate refresh path.
     */
    @FormUrlEncoded
    @POST("/v1/book/mall/home/model/detail")
    fun requestModelDetail(
        @Field("model_name") modelName: String,
        @Field("channel_name") channelName: String
    ): Flowable<BasicResultV5<List<BookList>?>?>


    /**
     * YLH variant of the CPA reward configuration. requestTaskRewardConfig posts to the same path
     * with only media_extra and never sends need_download.
     */
    @FormUrlEncoded
    @POST("v1/task/ylh/cpa")
    suspend fun requestTaskConfigYLH(
        @Field("media_extra") mediaExtra: String? = "",
        @Field("need_download") needDownload: Int = 0
    ): BasicResultV5<MediaRewardConfig?>?

    @FormUrlEncoded
    @POST("/v1/category/search")
    fun searchCategoryBooks(
        @Field("category_channel") categoryChannel: String,
        @Field("module_name") moduleName: String,
        @Field("first_category") firstCategory: String,
        @Field("second_category") secondCategory: String,
        @Field("serial_status") serialStatus: String,
        @Field("category_search_channel") categorySearchChannel: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): Flowable<BasicResultV5<List<BookList>?>?>


    /**
     * Suspend money exchange with no parameters; exchangeMoneyFlow is the Flowable form of the
     * same path.
     */
    @POST("/v1/task/exchange/money")
    suspend fun exchangeMoney(): BasicResultV5<ExchangeResult?>?


    @FormUrlEncoded
    @POST("v1/book/recommend")
    suspend fun requestRecommendBooks(@Field("book_id") bookId: String): BasicResultV5<BookCityListItem?>?


    @POST("/v1/device/first/start/book")
    suspend fun requestFirstStartBook(): BasicResultV5<BasalBookDetail?>?


    @FormUrlEncoded
    @POST("/v1/bi/tf")
    suspend fun reportAppUsedDuration(
        @Field("event") event: String? = "",
        @Field("extra") extra: String? = "",
    ): BasicResultV5<Void?>?


    /**
     * 设备启动上报
     *
     * @return [BasicResultV5<DeviceInt>]
     */
    @POST("/v1/device/init")
    suspend fun requestDeviceInit(): BasicResultV5<DeviceInt>


    /**
     * Suspend twin of loginWechatFlow. Here User is nullable inside a nullable BasicResultV5.
     */
    @FormUrlEncoded
    @POST("/v1/user/wechat/login")
    suspend fun loginWechat(
        @Field("type") type: Int?,
        @Field("appid") appId: String?,
        @Field("code") code: String?
    ): BasicResultV5<User?>?


    /**
     * 请求任务详情-听书任务
     *
     * @param bookId
     * @return [BasicResultV5<BookTaskInfo>]
     */
    @FormUrlEncoded
    @POST("v1/audio/book/task")
    suspend fun requestAudioBookTask(@Field("book_id") bookId: String): BasicResultV5<BookTaskInfo?>?


    @POST("/v1/sub/config")
    fun requestVipCenterConfig(): Flowable<BasicResultV5<VipCenterConfig>>


    /**
     * Two-argument overload on the task ad reward path; it sends action and media_extra only.
     */
    @FormUrlEncoded
    @POST("/v1/task/ad/reward")
    suspend fun requestCommonMediaReward(
        @Field("action") action: String,
        @Field("media_extra") extra: String? = ""
    ): BasicResultV5<CommonReward?>?

    @POST("/v1/user/logoff")
    fun logoffUser(): Flowable<BasicResultV5<Any?>?>

    /**
     * Rank detail filtered by channel, primary category, subcategory and place. All four fields
     * are required strings and are sent even when empty.
     */
    @FormUrlEncoded
    @POST("/v1/book/mall/rank/detail")
    fun requestRankDetail(
        @Field(
            "rank_channel_name"
        ) rankChannelName: String,
        @Field("primary_category") primaryCategory: String,
        @Field("subcategory") subcategory: String,
        @Field("place") place: String
    ): Flowable<BasicResultV5<List<BookList>?>?>


    /**
     * 获取设备数据
     *
     * @return [BasicResultV5<TFDeviceInt>]
     */
    @POST("/v1/device/collection")
    suspend fun requestDeviceCollection(): BasicResultV5<TFDeviceInt>


    /**
     * Flowable twin of requestDeviceCollection. Its wrapper and data are nullable, whereas the
     * suspend version declares both non-null.
     */
    @POST("/v1/device/collection")
    fun requestDeviceCollectionFlow(): Flowable<BasicResultV5<TFDeviceInt?>?>

    /**
     * 绑定身份证
     *
     * @param name
     * @param mobile
     * @param cardId
     * @return [Flowable<BasicResultV5<HttpDialogRewardInfo>>]
     */
    @FormUrlEncoded
    @POST("v1/user/bind/idcard")
    fun submitIdName(
        @Field(
            "name"
        ) name: String?, @Field("mobile") mobile: String?, @Field("card") cardId: String? = ""
    ): Flowable<BasicResultV5<HttpDialogRewardInfo?>?>


    /**
     * 获取微信读书任务配置
     * @return Observable<BasicResultV5<WQReadTaskConfig>>?
     */
    @POST("v1/wechat/read/sz/data")
    fun requestSzTaskConfig(): Observable<BasicResultV5<WQReadTaskConfig?>?>

    /**
     * Flowable form of exchangeMoney on the same path.
     */
    @POST("/v1/task/exchange/money")
    fun exchangeMoneyFlow(): Flowable<BasicResultV5<ExchangeResult?>?>

    /**
     * Streams the list of surprise popup task items, which may be null.
     */
    @POST("/v1/task/surprise/pop")
    fun requestSurprisePop(): Flowable<BasicResultV5<List<TaskCenterItem>?>?>


    /**
     * Streams the current user's account info; no parameters are sent.
     */
    @POST("/v1/user/info/get")
    fun requestUserInfo(): Flowable<BasicResultV5<UserAccount?>?>

    /**
     * Flowable call on the task ad reward path. Unlike requestCommonMediaRewardFlowable, it never
     * sends the extra field.
     */
    @FormUrlEncoded
    @POST("/v1/task/ad/reward")
    fun commonAdReward(
        @Field("action") action: String,
        @Field("media_extra") extra: String? = ""
    ): Flowable<BasicResultV5<CommonReward?>?>


    /**
     * Sends only the action field to the common task reward path, so neither media_extra nor extra
     * appears in the body.
     */
    @FormUrlEncoded
    @POST("/v1/task/reward")
    fun requestActionReward(@Field("action") action: String): Flowable<BasicResultV5<CommonReward?>?>


    /**
     * Flowable catalog request; the toc_id default and the required toc_size behave as in
     * requestBookCatalogData.
     */
    @FormUrlEncoded
    @POST("/v1/book/toc")
    fun requestBookCatalog(
        @Field("book_id") bookId: String,
        @Field("toc_id") tocId: String = "",
        @Field("toc_size") tocSize: Int
    ): Flowable<BasicResultV5<ZhuiShuCatalog?>?>


    /**
     * drama and part may be null and are then dropped from the form, while media_extra defaults to
     * an empty field.
     */
    @FormUrlEncoded
    @POST("v1/task/unlockDramaReward")
    fun unlockReward(
        @Field(
            "drama"
        ) drama: String?, @Field("part") part: String?, @Field("media_extra") extra: String? = ""
    ): Flowable<BasicResultV5<CommonReward?>?>

    /**
     * Ends a browse task. The click flag, click count and index default to 0, 0 and 1, so a bare
     * call still sends all three values.
     */
    @FormUrlEncoded
    @POST("v1/kankan/click/end")
    fun reportBrowseTaskCompleted(
        @Field("task_id") taskId: String?,
        @Field("task_click") taskClick: Int = 0,
        @Field("task_click_num") taskClickNum: Int = 0,
        @Field("index") index: Int = 1
    ): Observable<BasicResultV5<BrowseTaskAward?>?>

    /**
     * 设备清除
     *
     * @return [BasicResultV5<Any?>?]
     */
    @POST("/v1/device/exterminate")
    fun requestDeviceExterminate(): Flowable<BasicResultV5<Any?>?>


    /**
     * Adding a book to the shelf returns a CommonReward, so one call can also grant a reward.
     */
    @FormUrlEncoded
    @POST("/v1/book/shelf/add")
    suspend fun addBookToShelf(@Field("book_id") bookId: String): BasicResultV5<CommonReward?>?

    /**
     * 违规上报
     *
     * @param tag
     * @param content
     * @param bookId
     */
    @FormUrlEncoded
    @POST("/v1/user/report")
    fun reportUser(
        @Field(
            "tag"
        ) tag: String,
        @Field("content") content: String,
        @Field("book_id") bookId: String
    ): Flowable<BasicResultV5<Any?>?>


    /**
     * Flowable twin of requestSignCalendar on the same path.
     */
    @POST("/v1/set/sign/calendar")
    fun requestSignCalendarFlow(): Flowable<BasicResultV5<Any?>?>


    /**
     * Suspend fetch of the teenager-mode book set; no parameters are sent.
     */
    @POST("v1/book/teenager")
    suspend fun requestTeenagerBooks(): BasicResultV5<TeenagerBooks?>?


    @POST("v1/dy/shop/data")
    fun requestDyShopConfig(): Flowable<BasicResultV5<MobDyShopConfig?>?>

    /**
     * Loads the module list of one book-mall channel home.
     */
    @FormUrlEncoded
    @POST("/v1/book/mall/home")
    fun requestChannelHome(@Field("channel_name") channelName: String): Flowable<BasicResultV5<List<BookCityListItem>?>?>


    /**
     * Reports completion of the sz reading task for an ad id and action, with the same field pair
     * as reportSzWatch.
     */
    @FormUrlEncoded
    @POST("v1/wechat/read/sz/complete")
    fun reportSzComplete(
        @Field("ad_id") adId: String,
        @Field("action") action: String
    ): Observable<BasicResultV5<Any?>?>


    /**
     * Suspend twin of requestBookTaskFlow on the same path.
     */
    @FormUrlEncoded
    @POST("/v1/book/task")
    suspend fun requestBookTaskInfo(@Field("book_id") bookId: String): BasicResultV5<BookTaskInfo?>?


    /**
     * 支付宝下单
     *
     * @param body
     * @return Flowable<BasicResultV4<AliPayPlaceOrder>>
     */
    @FormUrlEncoded
    @POST("/v1/sub/pay")
    fun placeAliPayOrder(@FieldMap body: Map<String, @JvmSuppressWildcards Any>): Flowable<BasicResultV4<AliPayPlaceOrder?>?>


    /**
     * Flowable form of the category home call, parsed as a list of BookCateItemConfig that may be
     * null.
     */
    @POST("/v1/category/home")
    fun requestCategoryHomeFlow():Flowable<BasicResultV5<List<BookCateItemConfig>?>?>

    /**
     * Suspend lookup of all books by one author name, returned as a possibly null ArrayList.
     */
    @FormUrlEncoded
    @POST("/v1/book/author")
    suspend fun requestBooksByAuthor(@Field("author") author: String): BasicResultV5<ArrayList<BookDetail>?>?



    /**
     * 催更
     *
     * @param bookId
     * @return [BasicResultV5<Unit>]
     */
    @FormUrlEncoded
    @POST("/v1/book/urge")
    suspend fun urgeBook(@Field("book_id") bookId: String): BasicResultV5<Unit?>?


    /**
     * 获取喝水任务
     *
     * @return [Flowable<BasicResultV5<CloneTaskCenterWaterConfigWrap>>]
     */
    @POST("/v1/task/detail/drink")
    fun requestDrinkDetail(): Flowable<BasicResultV5<CloneTaskCenterWaterConfigWrap>>


    /**
     * Posts the same ad_id and action pair as reportSzComplete, but to the sz report path.
     */
    @FormUrlEncoded
    @POST("v1/wechat/read/sz/report")
    fun reportSzWatch(
        @Field("ad_id") adId: String,
        @Field("action") action: String
    ): Observable<BasicResultV5<Any?>?>


    /**
     * Reports how many chapters were read up to a chapter within a table of contents. chapters is
     * the only integer field.
     */
    @FormUrlEncoded
    @POST("/v1/book/read/chapters/report")
    suspend fun reportChaptersRead(
        @Field("book_id") bookId: String,
        @Field("toc_id") tocId: String,
        @Field("chapter_id") chapterId: String,
        @Field("chapters") chapters: Int
    ): BasicResultV5<ReadTaskReport?>?

    @FormUrlEncoded
    @POST("/v1/book/review/page")
    suspend fun requestReviewPage(@Field("book_id") bookId: String): BasicResultV5<BookCoverResponse?>


    /**
     * 微信直接下单
     *
     * @param body
     * @return Flowable<BasicResultV4<WXPayPlaceOrder>>
     */
    @FormUrlEncoded
    @POST("/v1/sub/pay")
    fun placeWxPayOrder(@FieldMap body: Map<String, @JvmSuppressWildcards Any>): Flowable<BasicResultV4<WXPayPlaceOrder?>?>


    /**
     * media_extra defaults to an empty field. The wrapper is non-null, but the MediaImprove data
     * inside may be null.
     */
    @FormUrlEncoded
    @POST("v1/reward/video/crv")
    suspend fun requestMediaImproveConfig(@Field("media_extra") mediaExtra: String? = ""): BasicResultV5<MediaImprove?>


    /**
     * Sends the whole preference selection as one user_read_preference string, so callers
     * serialize it before the call.
     */
    @FormUrlEncoded
    @POST("/v1/user/read/preference/upd")
    fun updateReadPreference(@Field("user_read_preference") preferences: String): Flowable<BasicResultV5<Any?>?>


    /**
     * Streams the shop timing reward info, parsed as HttpDialogRewardInfo.
     */
    @POST("v1/dy/shop/time")
    fun requestDyShopTime(): Flowable<BasicResultV5<HttpDialogRewardInfo?>?>


    /**
     * money and draw_type are nullable strings, and a null one is omitted from the form.
     * exchangeWithdrawSuspend posts the same fields to the same path.
     */
    @FormUrlEncoded
    @POST("/v1/order/exchange")
    fun exchangeWithdraw(
        @Field("money") amount: String?,
        @Field("draw_type") drawType: String?
    ): Flowable<BasicResultV5<WithdrawResponse?>?>

    /**
     * Suspend request for the recommendations shown after a book's last chapter, parsed as a
     * possibly null BookDetailResponse.
     */
    @FormUrlEncoded
    @POST("/v2/book/last/chapter/recommend")
    suspend fun requestLastChapterRecommend(@Field("book_id") bookId: String): BasicResultV5<BookDetailResponse?>?


    @FormUrlEncoded
    @POST("v1/order/speed")
    fun withdrawSpeed(
        @Field("order_id") bookId: String?,
        @Field("media_extra") ext: String? = ""
    ): Observable<BasicResultV5<HttpDialogRewardInfo?>?>

    /**
     * Requests a fresh book list for one named home module.
     */
    @FormUrlEncoded
    @POST("/v1/book/mall/refresh")
    fun refreshBookModel(@Field("model_name") modelName: String): Flowable<BasicResultV5<List<BookList>?>?>


    /**
     * init defaults to the string "0", so a bare call still posts init=0.
     */
    @FormUrlEncoded
    @POST("v1/playlet/circle")
    fun dramaCircleComplete(@Field("init") init: String? = "0"): Flowable<BasicResultV5<BonusComplete?>?>



    /**
     * 通用请求
     *
     * @param action
     * @param extra
     * @param value
     * @return [BasicResultV5<CommonReward>]
     */
    @FormUrlEncoded
    @POST("/v1/task/ad/reward")
    fun requestCommonMediaRewardFlowable(
        @Field("action") action: String,
        @Field("media_extra") extra: String? = "",
        @Field("extra") value: String? = ""
    ): Flowable<BasicResultV5<CommonReward?>?>



    /**
     * 设备did上报
     *
     * @return [BasicResultV5<TFDeviceInt>]
     */
    @POST("/v1/device/did")
    suspend fun requestDeviceDidSuspend(): BasicResultV5<TFDeviceInt>


    /**
     * Suspend fetch of the splash ad configuration; both the wrapper and its data may be null.
     */
    @POST("v1/splash/ad/config")
    suspend fun requestSplashConfig(): BasicResultV5<SplashMediaConfig?>?

    @FormUrlEncoded
    @POST("v1/kankan/browse/task/list")
    fun requestBillingBrowseTask(
        @Field("index") index: Int,
        @Field("support_wechat") supportWechat: Int = 0
    ): Observable<BasicResultV5<BrowseTaskList?>?>


    /**
     * Log out takes no fields; logoffUser posts to a separate logoff path.
     */
    @POST("/v1/user/logout")
    fun logoutUser(): Flowable<BasicResultV5<Any?>?>



    /**
     * Suspend twin of exchangeWithdraw; here the wrapper is non-null and only WithdrawResponse may
     * be null.
     */
    @FormUrlEncoded
    @POST("/v1/order/exchange")
    suspend fun exchangeWithdrawSuspend(
        @Field("money") amount: String?,
        @Field("draw_type") drawType: String?
    ): BasicResultV5<WithdrawResponse?>

    /**
     * is_login is sent as an integer flag, and the reply's TaskCenter data may be null.
     */
    @FormUrlEncoded
    @POST("/v1/task/list")
    suspend fun requestTaskList(@Field("is_login") isLogin: Int): BasicResultV5<TaskCenter?>

    /**
     * Streams the update info; subscribers must handle a null wrapper and null data.
     */
    @POST("/v1/app/update")
    fun requestAppUpdate(): Flowable<BasicResultV5<ApplicationUpdate?>?>



    /**
     * Suspend chapter-end report with no parameters, returning a possibly null ReadTaskReport.
     */
    @POST("v2/book/chapter/end")
    suspend fun reportChapterEnd(): BasicResultV5<ReadTaskReport?>?



    @FormUrlEncoded
    @POST("/v1/task/income")
    fun requestIncomeDetail(
        @Field("page") page: Int,
        @Field("type") type: Int
    ): Flowable<BasicResultV5<IncomeDetail?>?>

    /**
     * BQT variant of the CPA reward configuration, with the same defaults as the CSJ and YLH
     * variants.
     */
    @FormUrlEncoded
    @POST("v1/task/bd/cpa")
    suspend fun requestTaskConfigBQT(
        @Field("media_extra") mediaExtra: String? = "",
        @Field("need_download") needDownload: Int = 0
    ): BasicResultV5<MediaRewardConfig?>?


    @FormUrlEncoded
    @POST("/v1/task/reward")
    suspend fun requestTaskAward(
        @Field("action") action: String,
        @Field("media_extra") mediaExtra: String?,
        @Field("extra") extra: String?
    ): BasicResultV5<CommonReward?>?

    @FormUrlEncoded
    @POST("v1/task/ylh/cpa")
    suspend fun requestTaskRewardConfig(@Field("media_extra") mediaExtra: String?): BasicResultV5<MediaRewardConfig?>?

    @FormUrlEncoded
    @POST("/v1/task/ad/reward")
    suspend fun requestAdRewardSimple(
        @Field("action") action: String,
        @Field("media_extra") mediaExtra: String?
    ): BasicResultV5<CommonReward?>?

    @FormUrlEncoded
    @POST("v1/kankan/click/status")
    fun reportBrowseTaskPageComplete(
        @Field("task_id") taskId: String?,
        @Field("page_stay") pageStay: Int = 0,
        @Field("page_click") pageClick: Int = 0,
        @Field("page_slide") pageSlide: Int = 0,
        @Field("index") index: Int = 1
    ): Observable<BasicResultV5<BrowseTaskStatus?>?>

    // listener: the detail of the book being listened to
    @FormUrlEncoded
    @POST("/v1/book/detail")
    suspend fun requestBookDetail(@Field("book_id") bookId: String): BasicResultV5<BookDetail?>?



    companion object {
        // Kotlin's default lazy is synchronized, so createService runs at most once, and the base
        // URL is fixed by whatever config is present on first access.
        private val serviceLazy: Lazy<ApiService> = lazy { createService() }

        // Seeded from Config.isDebug() and updated only by setDebugEnabled. The service config
        // does not read it; it reads isDebugEnabled.
        private var debugEnabled = Config.isDebug()

        // Reads the persisted preference on every access instead of caching it, so a change made
        // through setDebugEnabled is visible on the next read.
        val isDebugEnabled get() = DebugSpUtils.isNetRequestDebug.value

        // The first read of this property triggers the lazy build; later reads return the same
        // instance.
        @JvmStatic
        val requestService get() = serviceLazy.value

        // The JvmName rename keeps this getter from clashing with the getInstance() function
        // below, since both would otherwise compile to getInstance() on the JVM.
        @get:JvmName("instanceValue")
        val instance: ApiService get() = requestService

        // Java-friendly static accessor returning the same shared instance as requestService.
        @JvmStatic
        fun getInstance(): ApiService = requestService

        // Starts as the inverse of the debug build flag and is written only by setMockEnabled.
        // isMockEnabled reads the persisted value instead of this field.
        private var mockEnabled: Boolean = !Config.isDebug()

        // Live read of the persisted mock preference; the service config's isEnabled calls it on
        // each invocation.
        val isMockEnabled
            get() = DebugSpUtils.isMock.value

        // Writes both the in-memory field and the persisted preference, so the value survives a
        // restart and isDebugEnabled returns it immediately.
        fun setDebugEnabled(enabled: Boolean) {
            debugEnabled = enabled
            DebugSpUtils.isNetRequestDebug.value = enabled
        }

        // Same dual write as setDebugEnabled, for the mock switch.
        fun setMockEnabled(enabled: Boolean) {
            mockEnabled = enabled
            DebugSpUtils.isMock.value = enabled
        }

        // Called once by the lazy holder. Every endpoint path above is resolved against the base
        // URL chosen here.
        private fun createService(): ApiService {
            // The Elvis fallback applies only when serverUrl is null; an empty string is passed
            // through as the base URL.
            val serverUrl = AppConfigHelper.getAppConfig().serverUrl ?: AppCons.getCommonURLPrefix()
            return YouthApiServiceHelper.createServiceWithConfig<ApiService>(
                baseUrl = serverUrl,
                apiService = ApiService::class.java,
                config = object : YouthApiServiceConfig() {
                    // Exposes a single-element list holding the same URL that was passed as
                    // baseUrl.
                    override val baseUrls: List<String> = listOf(serverUrl)

                    // Delegates to the persisted debug preference, read each time this method is
                    // called rather than captured when the service is built.
                    override fun isUseNoProxy(): Boolean {
                        return ApiService.isDebugEnabled
                    }

                    // Returns the current persisted mock preference on each call.
                    override fun isEnabled(): Boolean = ApiService.isMockEnabled
                }
            )
        }
    }
}
