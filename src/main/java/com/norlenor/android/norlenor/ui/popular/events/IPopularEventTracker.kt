/*
 * Declares callbacks for sign-in and registration button clicks on the popular screen.
 */
package com.norlenor.android.norlenor.ui.popular.events

interface IPopularEventTracker {
    fun onAuthButtonClick()
    fun onRegistrationButtonClick()
}
