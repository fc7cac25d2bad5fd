/*
 * Ignores the pair's values and always yields a successful ResultOf holding
 * RemovingEvent.FullCleared, for example mapping both (5, 0) and (1, 1).
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.RemovingEvent

object OutcomesRemovingToFullCleared : (Pair<Int, Int>) -> ResultOf<RemovingEvent> {
    override fun invoke(it: Pair<Int, Int>): ResultOf<RemovingEvent> = ResultOf.Success(
        RemovingEvent.FullCleared
    )

}
