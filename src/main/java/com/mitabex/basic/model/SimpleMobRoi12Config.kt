package com.mitabex.basic.model

/**
 * The twelve red packets task's settings.
 */
class SimpleMobRoi12Config
