package com.mitabex.basic.bean

/**
 * An available app update.
 */
class ApplicationUpdate
