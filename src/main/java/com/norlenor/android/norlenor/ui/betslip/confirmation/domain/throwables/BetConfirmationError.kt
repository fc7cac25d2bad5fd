package com.norlenor.android.norlenor.ui.betslip.confirmation.domain.throwables

/**
 * Error on bet confirmation.
 */
class BetConfirmationError : Throwable()
