/*
 * Groups task rows into three lists (new, daily and surprise), each mapped from its snake_case key
 * and null when the backend sends none.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * The task center's lists.
 */
class TaskCenter {
    @SerializedName("new_task")
    var newTask: List<TaskCenterItem>? = null

    @SerializedName("daily_task")
    var dailyTask: List<TaskCenterItem>? = null

    @SerializedName("surprise_task_list")
    var surpriseTaskList: List<TaskCenterItem>? = null
}
