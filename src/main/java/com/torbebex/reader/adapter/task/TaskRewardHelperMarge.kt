package com.torbebex.reader.adapter.task

import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.helper.ModuleMediaConfigHelper

/**
 * The task center's merged CPA task: a YLH or BD list-flow ad of one position, its reward config
 * asked of the YLH endpoint.
 */
object TaskRewardHelperMarge : CpaTaskHelper(
    "TaskRewardHelperMarge",
    { ModuleMediaConfigHelper.getTaskCenterRewardTaskConfigMarge() },
    { ApiService.instance.requestTaskRewardConfig(it)?.takeIf { r -> r.checkResultAvailable() }?.data }
)
