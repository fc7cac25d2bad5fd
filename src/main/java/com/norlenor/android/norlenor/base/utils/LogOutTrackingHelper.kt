/*
 * Every function returns at once without effect, and init neither calls nor keeps action.
 */
package com.norlenor.android.norlenor.base.utils

object LogOutTrackingHelper {

    fun init(action: () -> Unit) {
    }

    fun firstCheckTracking() {
    }

    fun stopTracking() {
    }

    fun repeatTracking() {
    }
}
