/*
 * Holds two injected callbacks and routes a loading flag to one of them.
 */
package com.norlenor.android.norlenor.ui.betHistory

data class BetHistoryDataProvider(
    private val startLoadingAnimationCallback: () -> Unit,
    private val stopLoadingAnimationCallback: () -> Unit
) {
    fun isAnimationEnabled(isEnabled: Boolean) {
        // True starts the animation; false stops it.
        if (isEnabled)
            startLoadingAnimationCallback.invoke()
        else
            stopLoadingAnimationCallback.invoke()
    }
}
