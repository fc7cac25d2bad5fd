/*
 * Removes the model's runnableCheck10Sec callback from its updateHandler; invoke just delegates to
 * removeCheck10Sec.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

internal class ClearCheck10SecAction(private val model: NewLiveBetEventsModel) : () -> Unit {

    override fun invoke() {
        removeCheck10Sec()
    }

    fun removeCheck10Sec() {
        // A null runnable means nothing was scheduled, so the call does nothing.
        model.runnableCheck10Sec?.let {
            model.updateHandler.removeCallbacks(it)
        }
    }
}
