/*
 * Holds bet limits and flags, and builds the statistics URL from the current LoginController
 * locale.
 */
package com.norlenor.android.norlenor.const_

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.LoginController

object BetConst {

    const val MIN_MAX_BET = 1.0

    const val MIN_BET = 10.0

    const val ALWAYS_ENABLED_VIP_BET = false

    fun getStatisticsUrl(): String {
        val locale: ApplicationLocale? = LoginController.locale
        // A null locale puts the text null into the path.
        return "https://m.bookmaker.example/${locale?.localeName}/stats/"
    }

}
