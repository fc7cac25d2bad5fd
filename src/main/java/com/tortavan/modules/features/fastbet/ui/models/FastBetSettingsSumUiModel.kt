/*
 * State of the sum input: placeholder, currency, numeric value and an optional error text.
 */
package com.tortavan.modules.features.fastbet.ui.models

import com.tortavan.modules.celebrity.ui.textutils.Text

data class FastBetSettingsSumUiModel(
    val placeHolder: Text,
    val currency: Text,
    val value: Double,
    val error: Text?
)
