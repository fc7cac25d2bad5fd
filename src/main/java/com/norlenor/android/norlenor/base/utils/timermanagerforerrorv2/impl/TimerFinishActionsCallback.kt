/*
 * Holds the single method that TimerManagerForGlobalErrorV2Impl calls when a countdown reaches its
 * end.
 */
package com.norlenor.android.norlenor.base.utils.timermanagerforerrorv2.impl

interface TimerFinishActionsCallback {

    fun performActionsOnFinish()
}
