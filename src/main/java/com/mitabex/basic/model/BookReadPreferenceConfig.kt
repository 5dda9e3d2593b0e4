package com.mitabex.basic.model

/**
 * One reading preference.
 */
class BookReadPreferenceConfig
