/*
 * Login red-pack amounts, texts and a countdown as preset values. @Keep keeps the class and its
 * field names through code shrinking.
 */
package com.mitabex.basic.model

import androidx.annotation.Keep

@Keep
class LoginRedPack {
    val dialog_money: String = "8"
    val income: String = "181.6"
    var login_prompt: String? = "288939"
    val login_money_desc: String = "280金币≈2.80元"
    val login_money: String = "2.8"
    val login_money_max: String = "7.85"
    val keep_read_money: String = "20"
    val countdown: Int = 20
}
