package com.mitabex.basic.model

/**
 * The help page.
 */
class QAHelpConfig
