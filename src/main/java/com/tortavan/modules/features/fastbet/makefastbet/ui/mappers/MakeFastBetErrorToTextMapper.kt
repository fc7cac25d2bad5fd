/*
 * Turns a bet error into display text: the error message wrapped as StringText, or null when the
 * error carries no message.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.mappers

import com.tortavan.modules.celebrity.ui.textutils.Text
import com.tortavan.modules.features.api.basket.model.error.MakeBetError

import javax.inject.Inject

class MakeFastBetErrorToTextMapper @Inject constructor() {
    fun map(error: MakeBetError): Text? {
        return error.errorMessage?.let { Text.StringText(it) }
    }
}
