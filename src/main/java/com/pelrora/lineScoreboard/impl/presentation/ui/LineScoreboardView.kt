/*
 * Defines the contract between a scoreboard screen and its MVIKotlin store. The view renders
 * `Model` states and emits `Event` values through `MviView`. It receives one-off `LabelUI` effects
 * through `handleLabel`. `Model` is `Loading`, `Finished`, `Error` or `Success`, and only
 * `Success` carries content: scoreboard state, two filter rows and outcome state.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.lineScoreboard.api.domain.models.StatLinksFilterData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardState
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

/**
 * Besides the `MviView` render and event flow, implementers must provide the direct callbacks
 * below for fast-bet and betslip changes.
 */
interface LineScoreboardView : MviView<LineScoreboardView.Model, LineScoreboardView.Event> {
    fun onFastBetStateChanged(isEnabled: Boolean)

    fun updateViewAfterBetslipGone()

    fun updateViewAfterBetslipShowing()

    fun updateOutcomeViewItemsStateAfterRemoving()

    /**
     * Takes navigation, dialog, toast, snackbar, scroll and keyboard effects that are not part of
     * any `Model` state.
     */
    fun handleLabel(label: LabelUI)

    sealed interface Event {
        data object OnToolbarBackButtonClick : Event

        // Refers to an item in `Success.filters`, while `OnDependsFilterClick` refers to
        // `Success.dependsFilters`; both pass only the `Int` id.
        data class OnFilterClick(val filterId: Int) : Event

        data class OnDependsFilterClick(val filterId: Int) : Event

        data class OnOutcomeClick(val outcomeId: LineScoreboardOutcomeId) : Event

        data object OnRetryButtonClick : Event

        data object OnBetslipGone : Event

        data object OnBetslipShow : Event

        data object OnOutcomeRemoved : Event

        data object OnFavouriteFilterClick : Event

        // Carries the whole group object, not an id.
        data class OnItemExpandButtonClicked(val group: LineScoreboardOutcomesGroup): Event

        data class OnItemFavouriteButtonClicked(
            val group: LineScoreboardOutcomesGroup,
            val isFavourite: Boolean
        ): Event

        data class OnScoreboardFavouriteButtonClick(val isFavourite: Boolean) : Event

        data class OnToolbarSearchInput(val searchText: String) : Event

        data object OnToolbarCancelButtonClick : Event

        data object OnToolbarSearchButtonClick : Event

        data object OnScorebaroadStatisticButtonClick : Event
    }

    sealed interface Model {
        data object Loading : Model

        data object Finished : Model

        /**
         * Both texts default to null, so `Error()` can be built with no text at all.
         */
        data class Error(
            val titleText: String? = null,
            val buttonText: String? = null
        ) : Model

        /**
         * `filters` and `dependsFilters` are separate lists, so the main and depends rows can
         * change independently.
         */
        data class Success(
            val scoreboardState: ScoreboardState,
            val filters: List<ScoreboardOutcomeFilterListItem>,
            val dependsFilters: List<ScoreboardOutcomeFilterListItem>,
            val scoreboardOutcomesState: ScoreboardOutcomesState
        ) : Model
    }

    sealed interface LabelUI {
        /**
         * Takes the `FastBetTransferData` used for a fast bet, while `Authorized` below carries
         * `CartInputData` and may have null analytics.
         */
        data class AddToFastBet(val fastBetTransferData: FastBetTransferData) : LabelUI

        data object NavigateToUpdaterScreen : LabelUI

        data object HideSoftInputKeyboard : LabelUI

        data object NavigateToBlockScreen : LabelUI

        data class Authorized(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?
        ) : LabelUI

        data object ShowLimitDialog : LabelUI

        data object ShowSoftInputKeyboard : LabelUI

        data object ShowLimitFavouriteToast : LabelUI

        data class ShowAddToCartFailedError(val message: String?) : LabelUI

        data class ShowRemoveFromCartSnackBar(
            val outcomeName: String,
            val outcomeFormattedKf: String
        ) : LabelUI

        data object NavigateBack : LabelUI

        /**
         * Holds one position for the main filter row and one for the depends row, matching the two
         * lists in `Success`.
         */
        data class ScrollFilterToSelected(
            val mainFilterPosition: Int,
            val depFilterPosition: Int
        ) : LabelUI

        data object ScrollBetsRecyclerToTop : LabelUI

        /**
         * `selectedDepFilterId` is a nullable `Long` and may be null, unlike the `Int` ids in
         * filter click events.
         */
        data class OpenStatistic(
            val mainStatLink: String,
            val selectedDepFilterId: Long?,
            val depStatLinks: List<StatLinksFilterData>
        ) : LabelUI
    }
}
