/*
 * Throwable whose fixed text reports a server reply that lacks VipMaxSum.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip

class NullVipMaxSumResponseThrowable : Throwable(
        "Отсутствует максимальная сумма VipMaxSum в ответе от сервера."
)
