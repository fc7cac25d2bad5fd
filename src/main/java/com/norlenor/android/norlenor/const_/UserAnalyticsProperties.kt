/*
 * Names the app theme user property and the string values it can take, one per theme variant.
 */
package com.norlenor.android.norlenor.const_

object UserAnalyticsProperties {

    object Value {
        const val SINGLE_THEME = "simple"
        const val MULTI_THEME = "light"
        const val MULTI_BRIGHT_THEME = "bright"
        const val DARK_THEME = "dark"
    }

    object UserProperty {
        const val APP_THEME = "app_theme"
    }
}
