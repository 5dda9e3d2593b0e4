package com.torbebex.reader.adapter.task

import com.mitabex.basic.model.YLHRewardTaskConfig
import com.torbebex.basic.helper.ModuleMediaConfigHelper

// The ad config's task-center settings under the names the CPA task helpers read them by.

/** Seconds between two claims of an ad task's reward (the list-flow click refresh interval). */
internal fun ModuleMediaConfigHelper.taskAwardIntervalSeconds(): Int? = getTaskListFlowClickRefreshInterval()

/** Seconds a loaded task ad is kept before another is loaded (the list-flow refresh interval). */
internal fun ModuleMediaConfigHelper.flowMediaCooldownSeconds(): Int? = getTaskListFlowRefreshInterval()

/** The YLH task's config: the reward action it claims. */
internal fun ModuleMediaConfigHelper.ylhRewardTaskConfig(): YLHRewardTaskConfig? = getTaskCenterRewardTaskConfigYLH()
