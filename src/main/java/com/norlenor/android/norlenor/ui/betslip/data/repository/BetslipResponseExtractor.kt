/*
 * Unwraps a ResultOf: a Success yields its data, and an Error rethrows its throwable, so callers
 * further down the chain see failures as exceptions.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf

object BetslipResponseExtractor : Function1<ResultOf<BetslipResponse>, BetslipResponse> {
    override fun invoke(result: ResultOf<BetslipResponse>): BetslipResponse =
        when (result) {
            is ResultOf.Error -> throw result.throwable
            is ResultOf.Success -> result.data
        }
}
