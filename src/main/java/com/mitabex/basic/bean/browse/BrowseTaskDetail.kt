package com.mitabex.basic.bean.browse

/**
 * A browse task's detail.
 */
class BrowseTaskDetail
