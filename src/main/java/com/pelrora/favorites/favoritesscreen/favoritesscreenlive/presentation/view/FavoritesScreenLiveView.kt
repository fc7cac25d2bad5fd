/*
 * Defines the MVI contract between the live favorites screen and its view. MviView supplies
 * rendering of a Model and dispatching of Event values for user actions on events, outcomes,
 * filters and championships. handleLabelUi is a separate entry point for LabelUi values such as
 * navigation, dialogs, toasts, snackbars and cart results.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.presentation.res.OutcomeFilterStringResId
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel
import com.pelrora.templates.api.domain.models.TemplateId

interface FavoritesScreenLiveView : MviView<FavoritesScreenLiveView.Model, FavoritesScreenLiveView.Event> {

    /**
     * Separate from Model rendering, so these actions are not part of the rendered screen state.
     */
    fun handleLabelUi(label: LabelUi)

    sealed interface Model {
        data object Loading : Model

        // items is List<Any>, so the view has to check each element's type at run time to choose
        // how to draw it.
        data class Loaded(
            val outcomeFilterItems: List<OutcomeFilterItemUiModel<OutcomeFilterStringResId>>,
            val items: List<Any>,
            val eventsDisplayingType: EventsDisplayingTypeUiModel,
        ) : Model

        data object Empty : Model

        // Pairs with OnRetryAfterErrorClick, the only event that carries no id.
        data object Error : Model
    }

    sealed interface Event {

        data class OnOutcomeScrollStateChanged(val id: EventId) : Event

        data object OnRetryAfterErrorClick : Event

        data class OnMainEventClick(val id: EventId) : Event

        data class OnMainEventSwipe(val id: EventId) : Event

        data class OnDepEventClick(val id: EventId) : Event

        data class OnOpenCloseDependEventsClick(val id: EventId) : Event

        data class OnOutcomeClick(val id: OutcomeId) : Event

        /**
         * The id is nullable, so handlers must also accept a filter item that has no TemplateId.
         */
        data class OnOutcomeFilterItemClick(val id: TemplateId?) : Event

        data class OnChampionshipClick(val id: ChampionshipId) : Event
    }

    sealed interface LabelUi {
        data object ShowLimitDialog : LabelUi
        data object ShowLimitFavoritesToast : LabelUi
        data object NavigateToBlockScreen : LabelUi

        data object NavigateToUpdaterScreen : LabelUi

        /**
         * depEventId may be null, so navigation can target the main event alone.
         */
        data class NavigateToLiveEvent(
            val mainEventId: EventId,
            val depEventId: EventId?,
        ) : LabelUi

        data class NavigateToLiveEventsListScreen(
            val championshipId: ChampionshipId,
        ) : LabelUi

        data class AddToFastBet(val fastBetTransferData: FastBetTransferData) : LabelUi

        data class Authorized(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?,
        ) : LabelUi

        data class ShowRemoveFromCartSnackBar(
            val outcomeName: String,
            val outcomeFormattedKf: String,
        ) : LabelUi

        /**
         * message may be null, so the view needs its own fallback text.
         */
        data class ShowAddToCartFailedError(val message: String?) : LabelUi

        /**
         * dependEvents is keyed by EventId, with one LiveEventsDomain for each key.
         */
        data class LiveDataWillBeUpdatedUi(
            val sports: LiveSportsDomain,
            val dependEvents: Map<EventId, LiveEventsDomain>
        ) : LabelUi
    }
}
