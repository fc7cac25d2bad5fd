/*
 * Turns a map of named boolean flags into an explicit intent for PinAndBioAuthorizationActivity
 * and gives that intent to the supplied callback, so the caller, not this class, decides how the
 * activity is started.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.norlenor.android.norlenor.ui.pinandbioauthorization.activity.PinAndBioAuthorizationActivity

import javax.inject.Inject

class PinAndBioAuthorizationActivityLauncherImpl @Inject constructor() :
    IPinAndBioAuthorizationActivityLauncher {

    override fun startPinAndBioAuthorizationActivity(
        paramsMap: HashMap<String, Boolean>,
        context: Context,
        activityStartCallback: IPinAndBioActivityStartCallback
    ) {
        val intent = Intent()

        val bundle = Bundle()
        // Each entry becomes one boolean extra under its own key; an empty map still yields an
        // intent carrying an empty extras bundle.
        for (item in paramsMap) {
            bundle.putBoolean(item.key, item.value)
        }
        intent.putExtras(bundle)
        intent.setClass(context, PinAndBioAuthorizationActivity::class.java)

        activityStartCallback.startPinAndBioActivityForResultCallback(activityIntent = intent)
    }
}
