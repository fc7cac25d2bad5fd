/*
 * Declares the line screen's view contract in the MVIKotlin style. The view renders a Model
 * (Loading, Loaded or Error) and emits Event values for user actions. One-shot LabelUi effects,
 * such as navigation, errors, toasts and cart hand-offs, come in through handleLabel rather than
 * through the Model, so they are not re-rendered state. The remaining methods let the caller
 * adjust the view directly for betslip visibility, scrolling and outcome removal.
 */
package com.pelrora.line.impl.presentation.ui

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.templates.api.domain.models.TemplateId

interface LineScreenView : MviView<LineScreenView.Model, LineScreenView.Event> {

    fun scrollListToTop()

    fun updateViewAfterBetslipShowing()

    fun updateViewAfterBetslipGone()

    fun outcomeWasRemove()

    fun handleLabel(label: LabelUi)

    sealed interface LabelUi {

        object ShowCommonEventsLoadingError : LabelUi

        object ShowEmptyEventsLoadingError : LabelUi

        // depEventId is nullable, so a navigation label can name a main event without a dependent
        // one.
        data class NavigateToLineEvent(val mainEventId: EventId, val depEventId: EventId?) :
            LabelUi

        object NavigateToBlockScreen : LabelUi

        object NavigateToUpdaterScreen : LabelUi

        object OpenSettings : LabelUi

        object ScrollToTopOfList : LabelUi

        // The message is nullable, so handlers receive a label that may carry no text.
        data class ShowAddToCartFailedError(val message: String?) : LabelUi

        object ShowLimitDialog : LabelUi

        object ShowLimitFavoritesToast : LabelUi

        data class AddToFastBet(val fastBetTransferData: FastBetTransferData) : LabelUi

        data class Authorized(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?
        ) : LabelUi

        data class ShowRemoveFromCartSnackBar(
            val outcomeName: String,
            val outcomeFormattedKf: String,
        ) : LabelUi

        // Carries sports, dependent events keyed by EventId and the current sport as one payload,
        // delivered as a label rather than as part of Model.
        data class LineDataWillBeUpdatedUi(
            val sports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val currentSportId: SportId,
        ) : LabelUi
    }

    sealed interface Model {

        object Loading : Model

        /**
         * scrollToSportWithPosition is nullable, so a Loaded model need not request any scroll.
         */
        data class Loaded(
            val lineFilterUiModel: List<LineFilterItemUiModel>,
            val scrollToSportWithPosition: Int?,
            val lineMainContentUiModel: LineMainContentUiModel,
            val eventsDisplayingType: EventsDisplayingTypeUiModel,
        ) : Model

        object Error : Model
    }

    sealed interface Event {

        object OnOutcomeRemoved : Event

        data class OnMainEventClick(val id: EventId) : Event

        data class OnMainEventSwipe(val id: EventId) : Event

        data class OnChampionshipSwipe(val id: ChampionshipId) : Event

        object OnResetFilterButtonClick : Event

        data class OnFilterItemClick(val position: Int) : Event

        data class OnChampionshipClick(val id: ChampionshipId) : Event

        data class OnDepEventClick(val id: EventId) : Event

        data class OnOpenCloseDependEventsClick(val id: EventId) : Event

        data class OnOutcomeClick(val id: OutcomeId) : Event

        /**
         * The view reports betslip visibility through these events, while
         * updateViewAfterBetslipShowing and updateViewAfterBetslipGone are calls made on the view.
         */
        object OnBetslipGone : Event

        object OnBetslipShow : Event

        object OnRetryInitializeScreenClick : Event

        object OnRetryAfterErrorClick : Event

        data class OnOutcomeScrollStateChanged(val id: EventId) : Event

        /**
         * The template id is nullable, so this click may arrive without any template.
         */
        data class OnOutcomeFilterItemClick(val id: TemplateId?) : Event
    }
}
