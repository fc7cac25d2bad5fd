/*
 * Lists the fastbet screen actions that can be reported; being sealed, a when over it must cover
 * every case.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

sealed interface MakeFastBetScreenAnalyticsEvent {

    object FastBetOpened : MakeFastBetScreenAnalyticsEvent
    object BetCanceledNotAcceptedOutcome : MakeFastBetScreenAnalyticsEvent
    object TrackAddFundsClicked : MakeFastBetScreenAnalyticsEvent
    /**
     * errorMessage and coefficient are nullable, so consumers must handle missing values.
     */
    data class MakeFastBetFailed(val errorMessage: String?) : MakeFastBetScreenAnalyticsEvent
    data class MakeFastBetSuccess(val coefficient: Double?) : MakeFastBetScreenAnalyticsEvent
    object BetCanceledClickedEvent : MakeFastBetScreenAnalyticsEvent
    data class MakeBetClickedEvent(val coefficient: Double?) : MakeFastBetScreenAnalyticsEvent
    /**
     * Shares its name with the top-level IdentificationButtonClicked event; inside this interface
     * the simple name means this nested object.
     */
    object IdentificationButtonClicked : MakeFastBetScreenAnalyticsEvent

}
