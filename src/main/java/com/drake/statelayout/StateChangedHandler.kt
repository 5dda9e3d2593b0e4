package com.drake.statelayout

import android.view.View

/**
 * 状态View改变的监听器，控制State的显示和隐藏用
 */
interface StateChangedHandler {

    /**
     * 显示当前状态 [state]，可设置ViewGroup进行动画之类
     *
     * @param container 目标容器
     * @param state 当前状态
     * @param status 状态值
     * @param tag 附加参数
     */
    fun ab(container: StateLayout, state: View, status: Status, tag: Any?) {
        // A view already added is only made visible again, never added twice.
        if (container.indexOfChild(state) != -1) {    // 目标页面是否载入
            state.visibility = View.VISIBLE
        } else {
            container.addView(state) // 载入页面
        }
    }

    /**
     * 给当前状态 [state] 添加隐藏时的动画，尽量保证和显示 [ab] 的动画一致
     *
     * @param container 目标容器
     * @param state 当前状态
     * @param status 状态值
     * @param tag 附加参数
     */
    fun aa(container: StateLayout, state: View, status: Status, tag: Any?) {
        // The view stays in the container, so a later ab only changes its visibility.
        state.visibility = View.GONE
    }

    // 使用接口默认实现的处理器
    companion object DEFAULT : StateChangedHandler
}
