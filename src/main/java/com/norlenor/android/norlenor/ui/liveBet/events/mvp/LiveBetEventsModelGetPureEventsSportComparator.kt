/*
 * A single shared object whose invoke returns a new Comparator of sports each time; that
 * comparator passes both sports to curLiveSortObject.comparator and returns its result as is.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

/**
 * Supplies a sport comparator that reads LineFilterController.curLiveSortObject on every compare
 * rather than once, so a sort change takes effect on the next sort.
 */
internal object LiveBetEventsModelGetPureEventsSportComparator: () -> Comparator<SportResponse>{

    override fun invoke(): Comparator<SportResponse>{
        return Comparator { s1,
                            s2->

            LineFilterController.curLiveSortObject.comparator(s1, s2)
        }
    }
}
