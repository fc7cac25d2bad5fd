/*
 * Lists Int values for fast-bet settings: rules text and link, coefficient-change options and
 * titles, bet-sum placeholder, minimum-amount message, confirmation title, and title, save, cancel
 * and VIP-bet entries.
 */
package com.tortavan.modules.celebrity.uiresources.fastbet

interface FastBetSettingsStrings {

    val fastBetRulesText: Int
    val coefChangeTitle: Int
    val shouldConfirmBetTitle: Int
    val betSumPlaceholder: Int
    val betValueLowerThanMinimumText: Int
    val coefChangedNeverText: Int
    val coefChangedIncreaseAndTenPercentDownText: Int
    val coefChangedIncreaseText: Int
    val coefChangedAlwaysText: Int
    val coefChnageTitleText: Int
    val coefChangeCancelButton: Int
    val fastBetRulesLinkText: Int

    fun title(): Int

    fun saveButtonText(): Int

    fun cancelButtonText(): Int

    fun isVIPBetEnabled(): Int
}
