package com.mitabex.basic.model

/**
 * An Alipay order.
 */
class AliPayPlaceOrder
