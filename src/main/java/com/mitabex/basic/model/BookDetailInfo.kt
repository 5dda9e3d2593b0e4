package com.mitabex.basic.model

/**
 * A book's detail page.
 */
class BookDetailInfo
