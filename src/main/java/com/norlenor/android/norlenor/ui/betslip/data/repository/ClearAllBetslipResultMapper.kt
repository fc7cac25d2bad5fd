/*
 * Maps the boolean outcome of clearing the whole betslip to a ResultOf. True gives Success(Unit),
 * and false gives an error that wraps a new ClearAllBetslipThrowable.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.throwables.clearbetslip.ClearAllBetslipThrowable
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError

object ClearAllBetslipResultMapper : Function1<Boolean, ResultOf<Unit>> {
    override fun invoke(
        clearSuccess: Boolean
    ): ResultOf<Unit> =
        if (clearSuccess) ResultOf.Success(Unit)
        else ClearAllBetslipThrowable().toResultOfError()
}
