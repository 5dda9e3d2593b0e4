package com.mitabex.basic.bean.browse

/**
 * The browse tasks.
 */
class BrowseTaskList
