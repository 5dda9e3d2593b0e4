package com.mitabex.basic.model

/**
 * The auto score task's settings.
 */
class SimpleMobRoi10Config
