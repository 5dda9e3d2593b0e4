package com.mitabex.basic.bean.browse

/**
 * A browse task's state.
 */
class BrowseTaskStatus
