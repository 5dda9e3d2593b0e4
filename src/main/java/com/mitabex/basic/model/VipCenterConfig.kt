package com.mitabex.basic.model

/**
 * The VIP center.
 */
class VipCenterConfig
