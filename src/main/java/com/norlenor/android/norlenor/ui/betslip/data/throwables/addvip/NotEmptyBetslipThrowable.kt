/*
 * Throwable whose fixed text says the basket must be cleared before adding a VIP bet.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip

class NotEmptyBetslipThrowable : Throwable(
        "Перед добавление вип пари, купон необходимо отчистить."
)
