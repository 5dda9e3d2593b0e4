package com.mitabex.basic.model

/**
 * The device's mode.
 */
class DeviceMode
