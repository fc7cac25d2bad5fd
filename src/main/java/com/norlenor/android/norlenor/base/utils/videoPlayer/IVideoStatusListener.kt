/*
 * Callback interface with a single argument-free hook, onEventFinalStatus.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

interface IVideoStatusListener {
    fun onEventFinalStatus()
}
