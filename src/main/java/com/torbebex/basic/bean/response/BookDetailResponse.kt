package com.torbebex.basic.bean.response

/**
 * Book details with recommendations.
 */
class BookDetailResponse
