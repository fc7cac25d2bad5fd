package com.norlenor.android.norlenor.ui.betslip.data.throwables.getbetslip

/**
 * Thrown when the server answers the betslip request without a data body.
 */
class GetBetslipEmptyServerResponseThrowable : Throwable(
        "Пустой ответ сервера на запрос купона."
)
