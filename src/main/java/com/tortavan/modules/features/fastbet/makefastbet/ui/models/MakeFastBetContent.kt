/*
 * Holds the immutable display state for a fast-bet view: the event and coefficient labels, the bet
 * amount and possible win as ready-made strings, and flags for the live icon, success, a rejected
 * outcome, amount visibility and whether a bet has been requested.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

import redesign.coef.CoefWithChangeableIconState

data class MakeFastBetContent(
    val isLiveIconVisible: Boolean,
    val sportType: MakeFastBetSportTypeModel?,
    val eventName: String,
    val betCoefName: String,
    val coefWithChangeableIconState: CoefWithChangeableIconState = CoefWithChangeableIconState(),
    val betAmountValue: String,
    val possibleWinValue: String,
    val isMadeFastBetSuccess: Boolean,
    val outcomeNotAccepted: Boolean,
    val isAmountsVisible: Boolean,
    val makeBetRequestedAtLeastOnce: Boolean
)
