package com.mitabex.basic.model

/**
 * A withdraw's result.
 */
class WithdrawResponse
