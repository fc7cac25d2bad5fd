/*
 * Lets a caller receive a prepared activity intent and start it itself.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity

import android.content.Intent

interface IPinAndBioActivityStartCallback {

    fun startPinAndBioActivityForResultCallback(activityIntent: Intent)
}
