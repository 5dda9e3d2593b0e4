package com.mitabex.basic.model

/**
 * A completed bonus.
 */
class BonusComplete
