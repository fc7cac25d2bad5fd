/*
 * Stateless error handler for the fullness stream: any Throwable becomes a ResultOf error through
 * toResultOfError, so the failure can be passed on as an ordinary value.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents

/**
 * Turns a failure in the fullness stream into a ResultOf error value.
 */
object SubscribeOnBetslipFullnessEventsErrorMapper :
    Function1<Throwable, ResultOf<BetslipFullnessEvents>> {
    override fun invoke(it: Throwable): ResultOf<BetslipFullnessEvents> {
        return it.toResultOfError()
    }
}
