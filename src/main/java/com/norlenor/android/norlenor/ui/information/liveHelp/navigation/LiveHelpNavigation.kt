/*
 * Picks the live chat screen from a feature flag and opens it with arguments that screen reads.
 * With FLAG_WEB_LIVE_CHAT on, the web fragment and its first-message bundle are used; otherwise
 * the native screen and its specific-URL bundle.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.navigation

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpFragment
import com.norlenor.android.norlenor.ui.information.liveHelp.web.WebLiveHelpFragment

fun NavController.openLiveChat(
    isSpecificUrlSupport: Boolean = false,
    firstMessage: String? = null,
) {
    navigate(getLiveChatDestination(), getLiveChatBundle(isSpecificUrlSupport, firstMessage))
}

/** The same destination under the name the deep-link parser reads. */
val liveChatDestination: Int
    /**
     * The getter's default JVM name would be getLiveChatDestination(), clashing with the top-level
     * function of the same signature, so it is renamed.
     */
    @JvmName("liveChatDestination") get() = getLiveChatDestination()

fun getLiveChatDestination(): Int {
    return if (FEATURE_FLAGS.FLAG_WEB_LIVE_CHAT.isEnabled()) {
        R.id.WEB_LIVE_HELP
    } else {
        R.id.LIVE_HELP_SCREEN
    }
}

fun getLiveChatBundle(
    isSpecificUrlSupport: Boolean = false,
    firstMessage: String? = null,
): Bundle {
    // Each branch uses just one argument: firstMessage is dropped for the native screen and
    // isSpecificUrlSupport for the web one.
    return if (FEATURE_FLAGS.FLAG_WEB_LIVE_CHAT.isEnabled()) {
        WebLiveHelpFragment.buildParamsBundle(firstMessage)
    } else {
        LiveHelpFragment.getDataBundle(isSpecificUrlSupport)
    }
}
