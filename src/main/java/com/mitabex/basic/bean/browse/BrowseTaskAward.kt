package com.mitabex.basic.bean.browse

/**
 * A browse task's award.
 */
class BrowseTaskAward
