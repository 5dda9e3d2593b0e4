package com.mitabex.basic.model

/**
 * A WeChat Pay order.
 */
class WXPayPlaceOrder
