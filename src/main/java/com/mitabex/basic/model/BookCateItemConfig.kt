package com.mitabex.basic.model

/**
 * One category of the category home.
 */
class BookCateItemConfig
