/*
 * Cashout progress outcomes, each tied to a fixed integer code: 1, 3, 4 or 5.
 */
package com.norlenor.android.norlenor.ui.betHistory

enum class CashoutProgressStatus(val value: Int) {
    SUCCESS(1),
    UNAVAILABLE(3),
    ALREADY_DONE(4),
    AMOUNT_CHANGED(5)
}
