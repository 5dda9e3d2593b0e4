package com.mitabex.basic.model

/**
 * The device's start settings.
 */
class DeviceInt
