package com.mitabex.basic.model

/**
 * One step of the listener's free time: the seconds a rewarded ad unlocks.
 */
class AudioUnlockTask(var duration: Int = 0)
