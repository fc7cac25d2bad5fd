/*
 * Contract for objects that tie push-token refreshing to an Android Lifecycle.
 */
package com.norlenor.android.norlenor.base.push.base

import androidx.lifecycle.Lifecycle

interface IPushTokenUpdater {
    fun subscribeToLifecycle(lifecycle: Lifecycle)
}
