/*
 * Supplies a sport comparator that forwards each pair to the current live sort object, read anew
 * at every comparison.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

internal object HandleEventsSportComparator : () -> Comparator<SportResponse> {
    /**
     * No state is kept here, so repeated invocations give comparators that behave the same.
     */
    override fun invoke(): Comparator<SportResponse> = Comparator { o1, o2 ->
        LineFilterController.curLiveSortObject.comparator(o1, o2)
    }
}
