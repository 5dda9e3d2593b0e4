package com.mitabex.basic.bean

/**
 * One meal-time task.
 */
class DinnerTaskItem
