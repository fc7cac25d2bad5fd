/*
 * Deferred action that marks the given sport in the fragment's sports filter and scrolls to the
 * value checkSportItem returns; it does nothing when the widget or that value is null.
 */
package com.norlenor.android.norlenor.ui.newLive

private class ScrollToSportAction(private val fragment: NewLiveBetFragment, private val correctSportId: Long?) : Function0<Unit> {
    override fun invoke() {
        fragment.widgetNewLiveSportsFilter?.checkSportItem(correctSportId)
            ?.let { fragment.widgetNewLiveSportsFilter?.scrollToPosition(it) }
    }
}
