package com.mitabex.basic.model

/**
 * The bookshelf's settings.
 */
class BookShelfConfig
