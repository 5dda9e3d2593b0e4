package com.mitabex.basic.model

/**
 * The withdraw options.
 */
class WithdrawConfig
