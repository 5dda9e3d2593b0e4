package com.mitabex.basic.model

/**
 * A rule for ads at chapter ends.
 */
class ReaderInnerMediaRule
