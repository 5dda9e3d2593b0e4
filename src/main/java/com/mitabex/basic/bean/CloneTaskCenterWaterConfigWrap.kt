package com.mitabex.basic.bean

/**
 * The drink-water task's settings.
 */
class CloneTaskCenterWaterConfigWrap
