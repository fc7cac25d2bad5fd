/*
 * Throwable whose fixed text reports an unexpected VipIdTypeBet value.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip

class IncorrectVipIdTypeBetThrowable : Throwable(
        "Неожиданный VipIdTypeBet."
)
