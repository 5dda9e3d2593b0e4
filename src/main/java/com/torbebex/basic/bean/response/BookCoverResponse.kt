package com.torbebex.basic.bean.response

/**
 * A book's cover page.
 */
class BookCoverResponse
