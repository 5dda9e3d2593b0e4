package com.mitabex.basic.model

/**
 * A rank page.
 */
class BookRankConfig
