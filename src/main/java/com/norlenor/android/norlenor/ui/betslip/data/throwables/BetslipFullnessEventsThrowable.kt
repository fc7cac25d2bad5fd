/*
 * Throwable for failures while fetching basket fullness events, with the given message appended to
 * fixed text.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables

class BetslipFullnessEventsThrowable(throwableMessage: String = "") : Throwable(
    "Ошибка при попытке получения событий " +
            "наполнености купона. Message - $throwableMessage"
)
