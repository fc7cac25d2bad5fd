/*
 * Sends the user to PIN/biometric authorization when the main navigation activity returns after
 * more than two minutes away. onActivityStopped records a stop time only for a navigation activity
 * that was also the last one created, started or resumed. onActivityStarted compares the elapsed
 * time against that record and then always clears it. The stop time and the last activity name are
 * mutable state shared across all activities seen by one registered instance.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import java.util.concurrent.TimeUnit

class PinAndBioAuthorizationLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    /**
     * 120,000 ms. The elapsed time must be strictly greater, so exactly two minutes does not
     * trigger authorization.
     */
    private val blockingTime = TimeUnit.MINUTES.toMillis(2)
    /**
     * 0 means no stop is pending.
     */
    private var navActivityStopTime: Long = 0
    private var currentActivityName: String? = null

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        setCurrentActivityName(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        setCurrentActivityName(activity)
        // The flag is nullable; null counts as not activated.
        if (activity is NavigationDrawerActivity &&
            LoginController.isPinAndBioAuthorizationActivated == true &&
            LoginController.isAuthorized()
            ) {
            // Example: stopped at 1,000,000 ms and started again at 1,130,000 ms gives 130,000 >
            // 120,000, so the user is sent to authorization.
            if (
                navActivityStopTime != 0L &&
                System.currentTimeMillis() - navActivityStopTime > blockingTime
            ){
                activity.navigateToPinAndBioAuthorization()
            }
        }
        // Cleared on every activity start, so any activity that starts discards a recorded stop.
        navActivityStopTime = 0
    }

    override fun onActivityResumed(activity: Activity) {
        setCurrentActivityName(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (LoginController.isPinAndBioAuthorizationActivated == true &&
            activity is NavigationDrawerActivity &&
            activity::class.simpleName == currentActivityName) {
            navActivityStopTime = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun setCurrentActivityName(activity: Activity) {
        currentActivityName = activity::class.simpleName
    }
}
