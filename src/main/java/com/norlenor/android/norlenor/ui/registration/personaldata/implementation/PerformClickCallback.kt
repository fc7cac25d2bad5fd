/*
 * Declares a single no-argument callback, performClick, for implementers to invoke.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.implementation

interface PerformClickCallback {

    fun performClick()

}
