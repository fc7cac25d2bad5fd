/*
 * Declares the contract between the live events list screen and its MVIKotlin store. The view
 * renders a `LiveListEventsScreenModel` and emits `LiveListEventsScreenEvent` values for user
 * actions. One-shot effects arrive separately as `LiveListEventsScreenLabelUi` through
 * `handleLabel`. Betslip visibility, outcome removal and scrolling are exposed as direct methods
 * rather than as model state.
 */
package com.pelrora.liveListEvents.impl.presentation.ui

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Besides rendering a model and emitting events as an `MviView`, implementations must provide the
 * imperative callbacks declared below.
 */
interface LiveListEventsScreenView :
    MviView<LiveListEventsScreenView.LiveListEventsScreenModel, LiveListEventsScreenView.LiveListEventsScreenEvent> {

    fun updateViewAfterBetslipShowing()

    fun updateViewAfterBetslipGone()

    /**
     * Labels are not part of the model, so passing one here does not change the state held by the
     * `MviView`.
     */
    fun handleLabel(label: LiveListEventsScreenLabelUi)

    fun outcomeWasRemove()

    fun scrollListToTop()

    /**
     * Sealed, so the rendered state is exactly one of `Loading`, `Error` or `Loaded`, and a `when`
     * over it can be exhaustive.
     */
    sealed interface LiveListEventsScreenModel {

        data object Loading : LiveListEventsScreenModel

        data object Error : LiveListEventsScreenModel

        // `scrollToSportWithPosition` is nullable, so a `Loaded` state may carry no scroll target.
        data class Loaded(
            val liveFilterUiModel: List<LiveListEventsFilterItemUiModel>,
            val scrollToSportWithPosition: Int?,
            val liveMainContentUiModel: LiveListEventsMainContentUiModel,
            val eventsDisplayingType: EventsDisplayingTypeUiModel,
        ) : LiveListEventsScreenModel
    }

    /**
     * Each user action becomes one value of this type; cases needing a target carry an `EventId`,
     * `ChampionshipId`, `OutcomeId`, `TemplateId` or position.
     */
    sealed interface LiveListEventsScreenEvent {

        data object OnResetFilterFromListClick: LiveListEventsScreenEvent

        data object OnResetFilterButtonClick: LiveListEventsScreenEvent

        data object OnBetslipShow : LiveListEventsScreenEvent

        data object OnBetslipGone : LiveListEventsScreenEvent

        data class OnMainEventClick(val id: EventId) : LiveListEventsScreenEvent

        data class OnOpenCloseDependEventsClick(val id: EventId) : LiveListEventsScreenEvent

        data class OnOutcomeClick(val id: OutcomeId) : LiveListEventsScreenEvent

        data object OnOutcomeRemoved : LiveListEventsScreenEvent

        data class OnOutcomeScrollStateChanged(val id: EventId) : LiveListEventsScreenEvent

        data class OnChampionshipClick(val id: ChampionshipId) : LiveListEventsScreenEvent

        data class OnMainEventSwipe(val id: EventId) : LiveListEventsScreenEvent

        data class OnChampionshipSwipe(val id: ChampionshipId) : LiveListEventsScreenEvent

        /**
         * The filter item is identified by an `Int` position, not by an id.
         */
        data class OnFilterItemClick(val position: Int) : LiveListEventsScreenEvent

        /**
         * `id` is a nullable `TemplateId`, so this event may carry no template.
         */
        data class OnOutcomeFilterItemClick(val id: TemplateId?) : LiveListEventsScreenEvent

        data object OnNavigateToLineButtonClick : LiveListEventsScreenEvent

        data object OnRetryInitializeScreenClick : LiveListEventsScreenEvent

        data class OnDepEventClick(val id: EventId): LiveListEventsScreenEvent
    }

    /**
     * Each label names a single effect, such as navigation, a dialog, a toast, a snack bar or a
     * list scroll.
     */
    sealed interface LiveListEventsScreenLabelUi {

        data object OpenSettings : LiveListEventsScreenLabelUi

        data object ShowLimitDialog : LiveListEventsScreenLabelUi

        /**
         * `analyticsData` is nullable, so an `Authorized` label can be sent without analytics.
         */
        data class Authorized(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?
        ) : LiveListEventsScreenLabelUi

        data class AddToFastBet(val fastBetTransferData: FastBetTransferData) : LiveListEventsScreenLabelUi

        data class ShowRemoveFromCartSnackBar(
            val outcomeName: String,
            val outcomeFormattedKf: String
        ) : LiveListEventsScreenLabelUi

        /**
         * `message` may be null.
         */
        data class ShowAddToCartFailedError(val message: String?) : LiveListEventsScreenLabelUi

        /**
         * Unlike the other labels, this one carries domain models (`LiveSportsDomain`,
         * `LiveEventsDomain`) rather than UI models, keyed by `EventId`.
         */
        data class LiveDataWillBeUpdatedUi(
            val sports: LiveSportsDomain,
            val dependEvents: Map<EventId, LiveEventsDomain>,
            val currentSportId: SportId,
        ) : LiveListEventsScreenLabelUi

        /**
         * `depEventId` is optional; when null, only `mainEventId` identifies the target.
         */
        data class NavigateToLiveEvent(
            val mainEventId: EventId,
            val depEventId: EventId?,
        ) : LiveListEventsScreenLabelUi

        data object NavigateToUpdaterScreen : LiveListEventsScreenLabelUi

        data object NavigateToBlockScreen : LiveListEventsScreenLabelUi

        data object ScrollToTopOfList : LiveListEventsScreenLabelUi

        data object NavigateToLineScreen : LiveListEventsScreenLabelUi

        data object ShowLimitFavoritesToast : LiveListEventsScreenLabelUi
    }
}
