/*
 * Turns any Throwable into a failed ResultOf<RemovingEvent> through toResultOfError, so an error
 * in the outcome-removal stream becomes a result value.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError
import com.norlenor.android.norlenor.ui.betslip.domain.entity.RemovingEvent

object OutcomesRemovingErrorMapper : (Throwable) -> ResultOf<RemovingEvent> {
    override fun invoke(it: Throwable): ResultOf<RemovingEvent> = it.toResultOfError()

}
