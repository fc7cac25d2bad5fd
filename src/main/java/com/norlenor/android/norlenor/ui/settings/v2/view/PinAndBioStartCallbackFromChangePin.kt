/*
 * Lets the PIN and biometric launcher start its activity through the host of a SettingsV2Fragment,
 * used for the change-PIN flow. It holds the fragment rather than its activity, and
 * fragment.activity is read on every call, so the current host is used.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import android.content.Intent

import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.IPinAndBioActivityStartCallback
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class PinAndBioStartCallbackFromChangePin(
    private val fragment: SettingsV2Fragment
) : IPinAndBioActivityStartCallback {

    /**
     * Does nothing when the fragment is detached or its host is not a NavigationDrawerActivity,
     * because the safe cast yields null.
     */
    override fun startPinAndBioActivityForResultCallback(activityIntent: Intent) {
        (fragment.activity as? NavigationDrawerActivity)?.startPinAndBioActivityForResult(activityIntent)
    }
}
