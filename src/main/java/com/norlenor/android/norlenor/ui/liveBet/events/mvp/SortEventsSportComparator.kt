/*
 * Provides a sport comparator that forwards each pair to the current live sort object, looked up
 * at every comparison.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

internal object SortEventsSportComparator : () -> Comparator<SportResponse> {
    /**
     * The object keeps no state, so each invocation returns a comparator with the same behaviour.
     */
    override fun invoke(): Comparator<SportResponse> = Comparator { o1, o2 ->
        LineFilterController.curLiveSortObject.comparator(o1, o2)
    }
}
