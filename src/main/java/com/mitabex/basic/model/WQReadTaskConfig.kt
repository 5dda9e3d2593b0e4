package com.mitabex.basic.model

/**
 * A read task's settings.
 */
class WQReadTaskConfig
