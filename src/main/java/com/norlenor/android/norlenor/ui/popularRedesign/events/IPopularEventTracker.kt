/*
 * Tracks taps on the popular screen's sign-in and registration buttons.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.events

interface IPopularEventTracker {
    fun onAuthButtonClick()
    fun onRegistrationButtonClick()
}
