/*
 * Wraps any throwable as a ResultOf error for Unit results, via toResultOfError.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError

object BetslipErrorResultMapper : Function1<Throwable, ResultOf<Unit>> by ({ it.toResultOfError() })
