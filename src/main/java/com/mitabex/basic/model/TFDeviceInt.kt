package com.mitabex.basic.model

/**
 * The device id settings.
 */
class TFDeviceInt
