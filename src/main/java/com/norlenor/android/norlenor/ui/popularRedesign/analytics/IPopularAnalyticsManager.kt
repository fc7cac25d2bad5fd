/*
 * Helpers that turn login state and popular-screen analytics data into the string values sent as
 * event parameters by the analytics manager.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.analytics

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.singletones.LoginController
import com.pelrora.popular.analytics.PopularAnalyticsData

import redesign.extensions.toInt

internal fun isUserAuthorized(): String {
    return LoginController.isAuthorized().toInt().toString()
}

internal fun getFilterType(analyticsData: PopularAnalyticsData): String {
    // Compares the raw type string: both "71" and "-71" become "handicap", and any value not
    // listed, including an empty one, falls back to "all".
    return when (analyticsData.type.value) {
        "69" -> {
            "win"
        }
        "71", "-71" -> {
            "handicap"
        }
        "70" -> {
            "1X:X2"
        }
        "72" -> {
            "total"
        }
        "73" -> {
            "score"
        }
        else -> {
            "all"
        }
    }
}

internal fun getAppearanceFormat() : String {
    return if(LoginController.eventViewType == ApplicationEventViewType.TABLE) {
        "tab"
    } else {
        "list"
    }
}
