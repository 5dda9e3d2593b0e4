/*
 * Defines the loading show and hide contract that the search screens' views extend.
 */
package com.renrezo.searchbook.view

/**
 * 基础view接口
 */
interface IBaseView {

    fun showLoading()

    fun hideLoading()

}
