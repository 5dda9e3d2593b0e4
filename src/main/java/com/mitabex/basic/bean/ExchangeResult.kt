/*
 * Holds a coin exchange's answer as plain mutable fields. Numbers default to 0 and text to null,
 * so a field that is never set keeps that default.
 */
package com.mitabex.basic.bean

/**
 * A coin exchange's result: status 1 when exchanged, with the amounts; otherwise diff_score
 * coins are still missing.
 */
class ExchangeResult {
    var status: Int = 0
    var exchange_money: String? = null
    var money: String? = null
    var withdraw_progress: String? = null
    var diff_score: Int = 0
    var button: String? = null
    var youth_media_config: Any? = null
    var rewardAction: String? = null
}
