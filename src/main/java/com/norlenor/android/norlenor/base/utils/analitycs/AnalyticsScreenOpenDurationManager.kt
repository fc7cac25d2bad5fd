/*
 * Measures how long a screen stayed open: onScreenCreate stores the wall-clock start, and
 * onScreenDestroy logs the elapsed whole seconds with the screen label as a browsing event.
 */
package com.norlenor.android.norlenor.base.utils.analitycs

import com.norlenor.android.norlenor.const_.logScreenBrowsingEvent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity.Companion.mFirebaseAnalytics

class AnalyticsScreenOpenDurationManager(private val currentScreenLabel: String)
    :IAnalyticsScreenOpenDurationManager {

    private var openScreenTime: Long? = null

    override fun onScreenCreate() {
        openScreenTime = System.currentTimeMillis()
    }

    override fun onScreenDestroy() {
        // Without a prior onScreenCreate nothing is logged; the start is never cleared, so a
        // second destroy logs again from the same start.
        openScreenTime?.let { _openScreenTime ->
            val closeScreenTime = System.currentTimeMillis()
            // в секундах
            val screenOpenDuration = (closeScreenTime-_openScreenTime)/1000

            val monitoringMap = HashMap<String, String>()
            // Integer division truncates, e.g. 90,500 ms becomes "90".
            monitoringMap["screen_open_duration"] = screenOpenDuration.toString()
            monitoringMap["screen"] = currentScreenLabel
            mFirebaseAnalytics?.logScreenBrowsingEvent(monitoringMap)

        }

    }

}
