/*
 * Throwable whose fixed text reports a successful server reply that has no outcomes.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip

class IncorrectBetslipItemsThrowable : Throwable(
        "Отсутствуют исходы при успешном ответе от сервера."
)
