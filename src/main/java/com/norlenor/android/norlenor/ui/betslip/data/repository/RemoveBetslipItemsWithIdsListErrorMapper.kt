/*
 * A stateless singleton function that turns any Throwable into a ResultOf<Unit> error through
 * toResultOfError. This suits an error-mapping step after removing betslip items by id.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError

/**
 * Maps any failure from removing betslip items to a ResultOf error, so the stream yields a value
 * instead of terminating.
 */
object RemoveBetslipItemsWithIdsListErrorMapper :
    Function1<Throwable, ResultOf<Unit>> {
    override fun invoke(it: Throwable): ResultOf<Unit> {
        return it.toResultOfError()
    }
}
