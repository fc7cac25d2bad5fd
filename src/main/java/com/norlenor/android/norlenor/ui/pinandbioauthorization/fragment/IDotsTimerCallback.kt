/*
 * Callback run once, when the PIN fragment's 300 ms dots timer finishes.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment

interface IDotsTimerCallback {
    fun performAfterPaintsActions()
}
