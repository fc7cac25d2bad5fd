/*
 * Pairs a rules-confirmed flag with the rules Text in one immutable value.
 */
package com.tortavan.modules.features.fastbet.ui.models

import com.tortavan.modules.celebrity.ui.textutils.Text

data class FastBetRulesModel(
    val rulesConfirmed: Boolean,
    val rulesText: Text,
)
