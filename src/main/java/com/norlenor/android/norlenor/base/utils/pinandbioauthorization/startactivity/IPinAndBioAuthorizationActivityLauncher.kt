/*
 * Builds the authorization activity intent from named boolean flags and hands it to a callback
 * instead of starting it.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity

import android.content.Context

interface IPinAndBioAuthorizationActivityLauncher {

    fun startPinAndBioAuthorizationActivity(
        paramsMap: HashMap<String, Boolean>,
        context: Context,
        activityStartCallback: IPinAndBioActivityStartCallback
    )
}
