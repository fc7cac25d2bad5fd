/*
 * Exposes string resource ids for the screen title and its two empty states as static fields that
 * Java callers can read directly.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import com.norlenor.android.norlenor.R

object InteractiveBetsScreenString {
    @JvmField
    val TitleScreen = R.string.nav_drawer_interact_bet
    @JvmField
    val EmptyScreen = R.string.fragment_interactive_bets_empty
    @JvmField
    val EmptyFilterScreen = R.string.fragment_interactive_not_events
}
