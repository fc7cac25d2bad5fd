package com.norlenor.android.norlenor.ui.betslip.data.throwables.setbet

/**
 * Thrown when the server answers the bet placement without a data body.
 */
class SetBetEmptyServerResponseThrowable : Throwable(
        "Пустой ответ сервера на постановку ставки."
)
