/*
 * Marker Throwable with no message or cause, told apart only by its type.
 */
package com.norlenor.android.norlenor.ui.betslip.confirmation.domain.throwables

class MultiSingleBetConfirmationError : Throwable()
