/*
 * Once registered on the Application, it forwards each activity resume and pause to Adjust. Moving
 * between activities pauses one and resumes the next, so the SDK sees the app in front while any
 * activity is.
 */
package com.norlenor.android.norlenor.base.utils.adjust.implementation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Tells Adjust when the app's activities come to the front and leave it, so sessions are counted.
 */
class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    /**
     * The remaining lifecycle events are ignored.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
