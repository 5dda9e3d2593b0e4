package net.ralterio.kit.app.core.sensors

/**
 * 页面埋点接口
 */
interface IPageTrackerListener {
    /**
     * 获取页面名称
     */
    fun getPageName(): String?

    /**
     * 获取页面id
     */
    fun getPageId(): String?
}
