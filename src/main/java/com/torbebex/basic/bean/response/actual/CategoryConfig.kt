package com.torbebex.basic.bean.response.actual

/**
 * One category of the category page.
 */
class CategoryConfig
