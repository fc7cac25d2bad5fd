/*
 * Holds the shared page id that fast bet rules use by default.
 */
package com.norlenor.android.norlenor.ui.fastbet

object CommonFastBetRulesConfig {
    const val commonPageId = "quick_bet"
}
