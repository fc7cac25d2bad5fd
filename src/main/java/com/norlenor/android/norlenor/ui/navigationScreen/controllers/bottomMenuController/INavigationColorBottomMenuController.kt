/*
 * Declares the bottom-menu highlight operations: one setter per menu item taking isChecked, plus
 * hideBottomEvent. openScreen calls hideBottomEvent with ignoreWindowFocus true.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController

/**
 * Highlights one item of the bottom menu; checking an item clears the others.
 */
interface INavigationColorBottomMenuController {
    /**
     * Clears every highlight; without ignoreWindowFocus only while the activity has window focus.
     */
    fun hideBottomEvent(ignoreWindowFocus: Boolean = false)
    fun coloredPopular(isChecked: Boolean)
    /**
     * Only this setter defaults to checked, so a bare call highlights the events item.
     */
    fun coloredEvents(isChecked: Boolean = true)
    fun coloredLine(isChecked: Boolean)
    fun coloredLive(isChecked: Boolean)
    fun coloredMyBets(isChecked: Boolean)
    fun coloredFavorite(isChecked: Boolean)
    fun coloredProfile(isChecked: Boolean)
}
