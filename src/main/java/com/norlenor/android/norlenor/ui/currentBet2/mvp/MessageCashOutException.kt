/*
 * Carries an error message and field-name list, the same pair setAutoCashOutFailed takes.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

class MessageCashOutException(
    val errorMessage: String,
    val errorsFieldsArray: ArrayList<String>
) : Exception()
