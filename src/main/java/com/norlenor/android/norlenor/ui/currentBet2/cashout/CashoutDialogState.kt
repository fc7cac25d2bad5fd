/*
 * Plain constants with no data attached, so the dialog holds only which step it is in.
 */
package com.norlenor.android.norlenor.ui.currentBet2.cashout

/**
 * Step of the cash-out dialog: offer shown, request sent, done, failed (may retry), or refused.
 */
enum class CashoutDialogState {
    DEFAULT,
    LOADING,
    SUCCESS,
    TRY_AGAIN,
    UNAVAILABLE
}
