/*
 * Describes one withdrawal option: amounts, labels, status, tip and progress, plus display titles
 * and experience counts. @Keep keeps the field names intact, since every field except
 * youthMediaConfig is matched to its JSON key by its own name.
 */
package com.mitabex.basic.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The defaults of 1 and null hold only when the object is built through the Kotlin constructor.
 */
@Keep
data class NewWithDrawItem(

    val is_tomorrow: Int,
    val money: String,
    val label: String?,
    val leftTopLabel: String?,
    val score: String,
    val status: Int,
    val tip: Tip?,
    val type: String,
    val need_bind_mobile: Int,
    val need: String,
    val msg : String?,
    //提现按钮下方显示的text
    val withdraw_btn_bottom_msg : String?,
    //标签文字样式
    val label_style : Int?,
    //领取该红包的参数
    val param : String?,
    //状态图标
    val icon : String?,

    val title_num : String?,
    val title_total : String?,
    val top_title : String?,
    val bottom_title : String?,

    val video_num : Int? = 1,

    val user_exp : Int? = 1,
    val total_exp : Int? = 1,
    var progress: TipProgress?,

    @SerializedName("youth_media_config")  val youthMediaConfig : YouthMediaConfig? = null

)
