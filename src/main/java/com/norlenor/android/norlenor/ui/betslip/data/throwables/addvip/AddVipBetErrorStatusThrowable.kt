/*
 * Data-class throwable that keeps the failed VIP-add status and server message, but puts only the
 * status into its text.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip

data class AddVipBetErrorStatusThrowable(val addVipBetStatus: Int, val statusMessage: String?) : Throwable(
        "Не успешное добавление вип пари в купон. addVipBetStatus - $addVipBetStatus."
)
