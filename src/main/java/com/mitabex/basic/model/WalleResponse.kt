package com.mitabex.basic.model

/**
 * The wallet.
 */
class WalleResponse
