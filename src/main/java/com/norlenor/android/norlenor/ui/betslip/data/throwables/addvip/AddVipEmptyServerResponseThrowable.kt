package com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip

/**
 * Thrown when the server answers the VIP bet request without a data body.
 */
class AddVipEmptyServerResponseThrowable : Throwable(
        "Пустой ответ сервера на запрос VIP-ставки."
)
