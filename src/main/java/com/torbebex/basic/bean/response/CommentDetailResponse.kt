package com.torbebex.basic.bean.response

/**
 * A comment with its replies.
 */
class CommentDetailResponse
