/*
 * A stateless singleton that maps any placement failure to a ResultOf<BetslipResultTypes> error
 * using toResultOfError, so no exception type is treated specially.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes

/**
 * Converts a failure while placing a bet into a ResultOf error so subscribers get a result, not an
 * exception.
 */
object SetBetErrorMapper :
    Function1<Throwable, ResultOf<BetslipResultTypes>> {
    override fun invoke(it: Throwable): ResultOf<BetslipResultTypes> {
        return it.toResultOfError()
    }
}
