package com.mitabex.basic.model

/**
 * The search page's settings.
 */
class SearchPageConfig
