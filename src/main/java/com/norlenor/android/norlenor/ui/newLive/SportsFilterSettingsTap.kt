/*
 * Tap handler that logs a sports filter settings tap through logTapContentEvent, and skips the log
 * when NavigationDrawerActivity has no analytics instance.
 */
package com.norlenor.android.norlenor.ui.newLive

import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

private object SportsFilterSettingsTap : Function0<Unit> {
    override fun invoke() {
        val map = hashMapOf("sports_filter_settings" to "count")
        NavigationDrawerActivity.mFirebaseAnalytics?.let { logTapContentEvent(it, map) }
    }
}
