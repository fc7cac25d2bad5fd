/*
 * Scrolls the fragment's bet list back to its first item when scrollToTop is set.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import androidx.recyclerview.widget.RecyclerView

internal class ShowEventsScrollAction(
    private val scrollToTop: Boolean,
    private val fragment: LineFullEventsFragmentV2
) : Function0<Unit> {

    override fun invoke() {
        if (scrollToTop && !fragment.adapter.isEmpty()) {
            val view: RecyclerView? = fragment.rvBets
            // Does nothing if the list or its layout manager is not there yet.
            view?.layoutManager?.scrollToPosition(0)
        }
    }
}
