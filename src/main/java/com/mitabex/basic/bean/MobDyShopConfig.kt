package com.mitabex.basic.bean

/**
 * The shop task's settings.
 */
class MobDyShopConfig
