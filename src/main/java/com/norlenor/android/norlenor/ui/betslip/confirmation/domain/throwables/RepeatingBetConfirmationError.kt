package com.norlenor.android.norlenor.ui.betslip.confirmation.domain.throwables

/**
 * Error on bet confirmation.
 * Repeating the last bet request.
 * */
class RepeatingBetConfirmationError : Throwable()
