/*
 * Declares no members; TimerManagerForGlobalErrorV2Impl implements it as a marker type.
 */
package com.norlenor.android.norlenor.base.utils.timermanagerforerrorv2.base

interface ITimerManagerForGlobalErrorV2 {


}
