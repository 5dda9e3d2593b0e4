/*
 * Sealed, so the only scenes are those declared here; each has a fixed title and a stage string
 * that changes while the scene lives.
 */
package com.calmeno.novel.task.reward.impl

/**
 * What the reward float window shows for, with the stage it is at ("Initial" first). NewTaskScene
 * is the new user's task of a logged-out reader.
 */
sealed class RewardScene(val title: String) {
    var stage: String = "Initial"

    class NewTaskScene private constructor() : RewardScene("新人红包") {
        companion object {
            @JvmStatic
            fun create(): NewTaskScene = NewTaskScene()
        }
    }
}
