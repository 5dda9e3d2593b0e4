/*
 * Top-level JSON helpers that share one Gson instance.
 */
package com.mitabex.basic.util

import com.google.gson.Gson

private val gson = Gson()

/** The value as JSON; null gives "null". */
fun toJson(value: Any?): String = gson.toJson(value)

/** The value as JSON, called on the value. */
@JvmName("toJsonOf")
fun Any?.toJson(): String = toJson(this)

/** The value as JSON for a form parameter; null gives "". */
fun toJsonParam(value: Any?): String = if (value == null) "" else toJson(value)
