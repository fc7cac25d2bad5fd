/*
 * Converts any throwable into a ResultOf error whose success type is BetslipType, using
 * toResultOfError.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType

object AddVipBetToBetslipErrorMapper :
    Function1<Throwable, ResultOf<BetslipType>> by ({ it.toResultOfError() })
