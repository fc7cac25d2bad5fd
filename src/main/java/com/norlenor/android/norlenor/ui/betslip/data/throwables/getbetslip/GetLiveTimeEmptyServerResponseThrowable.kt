package com.norlenor.android.norlenor.ui.betslip.data.throwables.getbetslip

/**
 * Thrown when the server answers the live-time request without a data body.
 */
class GetLiveTimeEmptyServerResponseThrowable : Throwable(
        "Пустой ответ сервера на запрос времени лайв-событий."
)
