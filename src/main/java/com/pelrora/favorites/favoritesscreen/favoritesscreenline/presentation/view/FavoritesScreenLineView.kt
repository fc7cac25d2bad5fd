/*
 * Defines the contract between the favorites line screen and its MVI logic. The view renders a
 * Model, sends Event values for user actions, and receives one-off LabelUi effects through
 * handleLabelUi. Model has four states, and only Loaded carries content: filter items, list items
 * and the displaying type. Events name their target by id alone, while labels carry navigation
 * targets, cart and fast-bet payloads, messages and updated line data.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.presentation.res.OutcomeFilterStringResId
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel
import com.pelrora.templates.api.domain.models.TemplateId

interface FavoritesScreenLineView : MviView<FavoritesScreenLineView.Model, FavoritesScreenLineView.Event> {
    /**
     * Receives one-off effects such as navigation, snackbars, dialogs and toasts, separate from
     * the Model state that render draws.
     */
    fun handleLabelUi(label: LabelUi)

    sealed interface Model {
        data object Loading : Model
        data object Error : Model
        data object Empty : Model
        // items is a List<Any>, so whatever shows the list must tell element kinds apart by their
        // runtime type.
        data class Loaded(
            val outcomeFilterItems: List<OutcomeFilterItemUiModel<OutcomeFilterStringResId>>,
            val items: List<Any>,
            val eventsDisplayingType: EventsDisplayingTypeUiModel,
        ) : Model
    }

    sealed interface Event {
        data class OnMainEventClick(val id: EventId) : Event
        data class OnDepEventClick(val id: EventId) : Event
        data class OnChampionshipClick(val id: ChampionshipId) : Event
        data class OnOpenCloseDependEventsClick(val id: EventId) : Event
        data class OnOutcomeScrollStateChanged(val id: EventId) : Event
        data class OnMainEventSwipe(val id: EventId) : Event
        data class OnOutcomeClick(val id: OutcomeId) : Event
        /**
         * The id is nullable, so a filter item click may carry no template.
         */
        data class OnOutcomeFilterItemClick(val id: TemplateId?) : Event
        data object OnRetryAfterErrorClick : Event
    }

    sealed interface LabelUi {
        /**
         * mainEventId is always given, while depEventId is optional.
         */
        data class NavigateToLineEvent(
            val mainEventId: EventId,
            val depEventId: EventId?,
        ) : LabelUi

        data class NavigateToLineEventsListScreen(
            val championshipId: ChampionshipId,
        ) : LabelUi

        /**
         * message is nullable, so the view must handle an error without text.
         */
        data class ShowAddToCartFailedError(
            val message: String?,
        ) : LabelUi

        data class ShowRemoveFromCartSnackBar(
            val outcomeName: String,
            val outcomeFormattedKf: String,
        ) : LabelUi

        data object ShowLimitDialog : LabelUi

        /**
         * cartInputData is always present, while analyticsData may be null.
         */
        data class Authorized(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?,
        ) : LabelUi

        data class AddToFastBet(
            val fastBetTransferData: FastBetTransferData
        ) : LabelUi

        data object ShowLimitFavoritesToast : LabelUi
        data object NavigateToBlockScreen : LabelUi

        data object NavigateToUpdaterScreen : LabelUi

        /**
         * Pairs the sports data with a map from EventId to Events.
         */
        data class LineDataWillBeUpdatedUi(
            val sports: LineSports,
            val dependEvents: Map<EventId, Events>,
        ) : LabelUi
    }
}
