/*
 * Holds account fields with defaults: money is text starting at "0", score an Int starting at 0,
 * and isVip false.
 */
package com.mitabex.basic.model

/**
 * The user's account: money and coin balance, and VIP state.
 */
class UserAccount {
    var uid: String = ""
    var avatar: String = ""
    var nickname: String = ""
    var money: String = "0"
    var score: Int = 0
    var isVip: Boolean = false
    var over_vip_time_str: String? = null
    var sub_show_word: String? = null
}
