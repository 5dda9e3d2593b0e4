package com.mitabex.basic.bean.user

/**
 * The answer of the older endpoints, of the same shape as BasicResultV5.
 */
class BasicResultV4<T> : BasicResultV5<T>()
