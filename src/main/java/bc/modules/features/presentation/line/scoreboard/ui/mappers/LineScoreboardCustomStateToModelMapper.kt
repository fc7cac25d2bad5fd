package bc.modules.features.presentation.line.scoreboard.ui.mappers

import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardMainEventDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.DeviceType
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.LineScoreboardOutcomesListMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OutcomesListMapperProvider
import bc.modules.features.presentation.line.scoreboard.ui.model.FinishedUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardErrorUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardSuccessUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardUiModel
import bc.modules.features.presentation.line.scoreboard.ui.model.ScoreboardDataUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.ScoreboardOutcomesState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates.FilterUiState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.FavouriteButtonState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.OdinarsState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardCommentState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardLiveIconState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardStatisticButtonState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardToolBarState
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.models.outcome.OutcomeRowId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import javax.inject.Inject

class LineScoreboardCustomStateToModelMapper @Inject constructor(
    private val deviceType: DeviceType,
    private val mapperProvider: OutcomesListMapperProvider,
) {

    operator fun invoke(
        state: LineScoreboardStore.State,
        cartState: CartState,
        favouriteState: FavoritesStore.State,
        fastBetState: FastBetExternalApiStore.State,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
    ): LineScoreboardUiModel {
        // Each store state maps to exactly one UI model. The outcomes list mapper is picked per
        // device type, and only for Success.
        return when (state) {
            is LineScoreboardStore.State.Error -> mapErrorState()
            is LineScoreboardStore.State.Success -> mapSuccessState(
                state = state,
                cartState = cartState,
                favouriteState = favouriteState,
                fastBetState = fastBetState,
                onEvent = onEvent,
                lineScoreboardOutcomesListMapper = mapperProvider.getMapper(deviceType)
            )
            is LineScoreboardStore.State.Loading -> mapInitialState()
            is LineScoreboardStore.State.Finished -> mapFinishedState(state, fastBetState)
        }
    }

    private fun mapSuccessState(
        state: LineScoreboardStore.State.Success,
        cartState: CartState,
        favouriteState: FavoritesStore.State,
        fastBetState: FastBetExternalApiStore.State,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
        lineScoreboardOutcomesListMapper: LineScoreboardOutcomesListMapper,
    ): LineScoreboardUiModel = LineScoreboardUiModel(
        isLoading = false,
        successUIModel = LineScoreboardSuccessUIModel(
            state = mapSuccessStateToScoreboardState(
                state = state,
                isUserAuthorized = state.isUserAuthorized,
                favouriteState = favouriteState,
                fastBetState = fastBetState
            ),
            filtersItems = mapSuccessStateToFiltersItems(
                state = state,
                onEvent = onEvent
            ),
            dependsFilters = mapSuccessToDependsFilters(state, onEvent = onEvent),
            outcomeItems = mapSuccessStateToScoreboardOutcomesState(
                state = state,
                cartState = cartState,
                favouriteState = favouriteState,
                isOutcomeChanged = { outcome -> (outcome as? LineScoreboardOutcome.Full)?.let { state.changedOutcomes[it.toLineOutcome()] } },
                onEvent = onEvent,
                lineScoreboardOutcomesListMapper = lineScoreboardOutcomesListMapper
            )
        ),
    )

    private fun mapSuccessStateToScoreboardState(
        state: LineScoreboardStore.State.Success,
        isUserAuthorized: Boolean,
        favouriteState: FavoritesStore.State,
        fastBetState: FastBetExternalApiStore.State,
    ): ScoreboardState {
        val mainEvent = state.scoreboard.mainEvent
        return ScoreboardState(
            sportId = mainEvent.eventId.championshipId.sportId,
            toolbarState = if (state.isSearch) ScoreboardToolBarState.SearchToolbarState else ScoreboardToolBarState.DefaultToolbarState(
                title = state.scoreboard.championshipName.value,
                isLoginButtonVisible = isUserAuthorized,
                isFastBetButtonVisible = fastBetState.isFastBetEnabled,
                isShowSearch = true
            ),
            topComments = toTopCommentState(mainEvent, mainEvent.toDataText(), mainEvent.toTimeText()),
            scoreboardUIModel = state.scoreboard.toScoreboardDataUIModel(mainEvent.toDataText(), mainEvent.toTimeText()),
            bottomComments = toBottomComment(mainEvent, mainEvent.isShowBetNumber),
            liveIconState = mainEvent.toLiveIconState(),
            favuriteButtonState = if (favouriteState.isEventContainsInLineFavorites(mainEvent.eventId.value.toInt())) FavouriteButtonState.Favourite else FavouriteButtonState.NotFavourite,
            statisticButtonIcon = mainEvent.toStatisticButtonState()
        )
    }

    /**
     * An Empty start time gives an empty string here, not a placeholder.
     */
    private fun LineScoreboardMainEventDomain.toDataText(): String = when (val element = this@toDataText.startedTime) {
        StartedTime.Empty -> ""
        is StartedTime.Time -> "${element.dd}.${element.MM}.${element.yy}"
    }

    /**
     * Fields are joined as they are, with no zero-padding added here.
     */
    private fun LineScoreboardMainEventDomain.toTimeText(): String = when (val element = this@toTimeText.startedTime) {
        StartedTime.Empty -> ""
        is StartedTime.Time -> "${element.hh}:${element.mm}"
    }

    // Sport ids whose scoreboard is never shown as a table
    private val notSportWithStartCommentsList = listOf(1, 7, 20, 39, 50, 56, 76, 77)

    private fun LineScoreboardMainEventDomain.isSportHasTableScoreboard(): Boolean {
        return !notSportWithStartCommentsList.contains(this@isSportHasTableScoreboard.eventId.championshipId.sportId.value) &&
                this@isSportHasTableScoreboard.awayTeam.teamName.isNotEmpty()
    }

    private fun toTopCommentState(
        mainEvent: LineScoreboardMainEventDomain,
        date: String,
        time: String,
    ): ScoreboardCommentState {
        return if (mainEvent.isSportHasTableScoreboard())
            toStartTopCommentState(mainEvent, date, time) else toCenterTopCommentState(mainEvent, date, time)
    }

    private fun toStartTopCommentState(
        mainEvent: LineScoreboardMainEventDomain,
        date: String,
        time: String,
    ): ScoreboardCommentState.StartGravityCommentState {
        return ScoreboardCommentState.StartGravityCommentState(
            comment = "$date, $time",
            odinarState = mainEvent.toOdinarsState()
        )
    }

    private fun toCenterTopCommentState(
        mainEvent: LineScoreboardMainEventDomain,
        date: String,
        time: String,
    ): ScoreboardCommentState.CenterGravityCommentState {
        return ScoreboardCommentState.CenterGravityCommentState(
            comment = "$date, $time",
            odinarState = mainEvent.toOdinarsState()
        )
    }

    private fun LineScoreboardMainEventDomain.toLiveIconState(): ScoreboardLiveIconState {
        return if (this@toLiveIconState.isLiveEvent) ScoreboardLiveIconState.LiveIconVisible else ScoreboardLiveIconState.LiveIconHide
    }

    private fun LineScoreboardMainEventDomain.toOdinarsState(): OdinarsState {
        return if (this@toOdinarsState.isOdinarsOnly)
            OdinarsState.OdinarOnly else OdinarsState.StandartEvent
    }

    private fun LineScoreboardMainEventDomain.toStatisticButtonState(): ScoreboardStatisticButtonState {
        return if (this@toStatisticButtonState.eventStatLink.isNotEmpty())
            ScoreboardStatisticButtonState.ButtonIsVisible else ScoreboardStatisticButtonState.ButtonIsHide
    }

    private fun LineScoreboardDomain.toScoreboardDataUIModel(
        date: String,
        time: String,
    ): ScoreboardDataUIModel {
        // The order of these branches matters. The table check runs first because it already
        // requires a named away team. A missing away team then falls to the single layout, and
        // everything else with both teams gets the prime layout.
        return when {
            mainEvent.isSportHasTableScoreboard() -> this.toTableScoreboard()

            mainEvent.awayTeam.teamName.isEmpty() -> this.toSingleScoreboard()

            else -> this.toPrimeScoreboard(date, time)
        }
    }

    private fun LineScoreboardDomain.toPrimeScoreboard(
        date: String,
        time: String,
    ): ScoreboardDataUIModel.CenterScoreboardPrime {
        return ScoreboardDataUIModel.CenterScoreboardPrime(
            eventTitle = "${this@toPrimeScoreboard.mainEvent.homeTeam.teamName} - ${this@toPrimeScoreboard.mainEvent.awayTeam.teamName}",
            homeImg1Url = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.homeSource1,
            homeImg2Url = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.homeSource2,
            awayImg1Url = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.awaySource1,
            awayImg2Url = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.awaySource2,
            data = date,
            time = time
        )
    }

    private fun LineScoreboardDomain.toSingleScoreboard(): ScoreboardDataUIModel.CenterScoreboard {
        return ScoreboardDataUIModel.CenterScoreboard(
            title = this@toSingleScoreboard.mainEvent.homeTeam.teamName,
            imageUrl = this@toSingleScoreboard.lineScoreboardImageInfoDomain.homeSource1
        )
    }

    /**
     * The paired layout is used only when both players are non-empty on both sides. If any one
     * player name is blank, the layout falls back to team names and the first image source of each
     * side.
     */
    private fun LineScoreboardDomain.toTableScoreboard(): ScoreboardDataUIModel {
        val isHomePairedTeam =
            this@toTableScoreboard.mainEvent.homeTeam.player1.isNotEmpty() && this@toTableScoreboard.mainEvent.homeTeam.player2.isNotEmpty()
        val isAwayPairedTeam =
            this@toTableScoreboard.mainEvent.awayTeam.player1.isNotEmpty() && this@toTableScoreboard.mainEvent.awayTeam.player2.isNotEmpty()
        return if (isHomePairedTeam && isAwayPairedTeam) ScoreboardDataUIModel.TablePairedScoreboard(
            homeMember1 = this@toTableScoreboard.mainEvent.homeTeam.player1,
            homeMember2 = this@toTableScoreboard.mainEvent.homeTeam.player2,
            homeMember1imageUrl = this@toTableScoreboard.lineScoreboardImageInfoDomain.homeSource1,
            homeMember2imageUrl = this@toTableScoreboard.lineScoreboardImageInfoDomain.homeSource2,
            awayMember1 = this@toTableScoreboard.mainEvent.awayTeam.player1,
            awayMember2 = this@toTableScoreboard.mainEvent.awayTeam.player2,
            awayMember1imageUrl = this@toTableScoreboard.lineScoreboardImageInfoDomain.awaySource1,
            awayMember2imageUrl = this@toTableScoreboard.lineScoreboardImageInfoDomain.awaySource2,
        ) else ScoreboardDataUIModel.TableScoreboard(
            homeName = this@toTableScoreboard.mainEvent.homeTeam.teamName,
            homeImageUrl = this@toTableScoreboard.lineScoreboardImageInfoDomain.homeSource1,
            awayName = this@toTableScoreboard.mainEvent.awayTeam.teamName,
            awayImageUrl = this@toTableScoreboard.lineScoreboardImageInfoDomain.awaySource1,
        )
    }

    private fun toBottomComment(
        mainEvent: LineScoreboardMainEventDomain,
        isShowEventNumber: Boolean,
    ): ScoreboardCommentState {
        // Comments are added in a fixed order: event number, comment, then TV comment. Empty parts
        // are skipped, so the " | " separator never shows up doubled or at either end. For
        // example, number "12" with comment "Final" gives "#12 | Final".
        return buildList {
            // The event number is included only when the event asks for it and the value is
            // non-empty. It gets a "#" prefix.
            if (isShowEventNumber) mainEvent.bottomComments.eventNumber.takeIf { it.isNotEmpty() }
                ?.let { add("#$it") }
            mainEvent.bottomComments.eventComment.takeIf { it.isNotEmpty() }?.let { add(it) }
            mainEvent.bottomComments.eventCommentTv.takeIf { it.isNotEmpty() }?.let { add(it) }
        }
            .let { comments ->
                if (comments.isEmpty()) {
                    ScoreboardCommentState.NoCommentState
                } else {
                    val completeComment = comments.joinToString(" | ")
                    // The gravity here follows the same table check as the top comment, so the top
                    // and bottom comments stay aligned the same way.
                    if (mainEvent.isSportHasTableScoreboard())
                        toStartBottomComment(mainEvent, completeComment) else toCenterBottomComment(
                        mainEvent,
                        completeComment
                    )
                }
            }
    }

    private fun toStartBottomComment(
        mainEvent: LineScoreboardMainEventDomain,
        completeComment: String,
    ): ScoreboardCommentState.StartGravityCommentState {
        return ScoreboardCommentState.StartGravityCommentState(
            comment = completeComment,
            odinarState = mainEvent.toOdinarsState()
        )
    }

    private fun toCenterBottomComment(
        mainEvent: LineScoreboardMainEventDomain,
        completeComment: String,
    ): ScoreboardCommentState.CenterGravityCommentState {
        return ScoreboardCommentState.CenterGravityCommentState(
            comment = completeComment,
            odinarState = mainEvent.toOdinarsState()
        )
    }

    private fun mapSuccessStateToFiltersItems(
        state: LineScoreboardStore.State.Success,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
    ): List<ScoreboardOutcomeFilterListItem> = state.filters.map { lineScoreboardFilterDomain ->
        when (lineScoreboardFilterDomain) {
            is LineScoreboardFilterDomain.FavouriteFilter -> {
                ScoreboardOutcomeFilterListItem.FavouriteItem(
                    id = LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt(),
                    filterState = if (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterItemClicked = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt())) }
                )
            }

            is LineScoreboardFilterDomain.GroupFilter -> {
                ScoreboardOutcomeFilterListItem.TextItem(
                    filterText = lineScoreboardFilterDomain.name.value,
                    id = lineScoreboardFilterDomain.id.value.toInt(),
                    filterState = if (state.selectedFiltersDomain.checkedFilterId == lineScoreboardFilterDomain.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterItemClicked = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(lineScoreboardFilterDomain.id.value.toInt())) }
                )
            }

            // AllFilter and StatisticsFilter are matched as objects, so their ids come from the
            // object itself rather than from the list element.
            LineScoreboardFilterDomain.AllFilter -> {
                ScoreboardOutcomeFilterListItem.AllTextItem(
                    id = LineScoreboardFilterDomain.AllFilter.id.value.toInt(),
                    filterState = if (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.AllFilter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterItemClicked = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(LineScoreboardFilterDomain.AllFilter.id.value.toInt())) }
                )
            }

            LineScoreboardFilterDomain.StatisticsFilter -> {
                ScoreboardOutcomeFilterListItem.StatisticTextItem(
                    id = LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt(),
                    filterState = if (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterItemClicked = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt())) }
                )
            }
        }
    }

    private fun mapSuccessToDependsFilters(
        state: LineScoreboardStore.State.Success,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
    ): List<ScoreboardOutcomeFilterListItem> {
        // Depends filters are listed only while a depends filter is checked. With no checked id,
        // the row is an empty list even if state.dependsFilters has entries.
        return state
            .selectedFiltersDomain
            .dependsCheckedFilterId?.let {
                state.dependsFilters.map { filter ->
                    ScoreboardOutcomeFilterListItem.TextItem(
                        filterText = filter.name.value,
                        id = filter.id.value.toInt(),
                        filterState = if (state.selectedFiltersDomain.dependsCheckedFilterId == filter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                        onFilterItemClicked = { onEvent(LineScoreboardStore.Intent.OnDependsFilter(filter.id.value.toInt())) }
                    )
                }
            } ?: emptyList()
    }

    private fun mapSuccessStateToScoreboardOutcomesState(
        state: LineScoreboardStore.State.Success,
        cartState: CartState,
        favouriteState: FavoritesStore.State,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
        lineScoreboardOutcomesListMapper: LineScoreboardOutcomesListMapper,
    ): ScoreboardOutcomesState {
        // When there are no groups after filtering, the outcomes list mapper is skipped entirely
        // and an empty-state variant is shown instead.
        return if (state.filteredGroups.isEmpty()) createNoOutcomesState(state) else {
            lineScoreboardOutcomesListMapper.map(
                state = state,
                cartState = cartState,
                favouriteState = favouriteState,
                isOutcomeChanged = isOutcomeChanged,
                onEvent = onEvent,
                originBlocks = state.filteredGroups
            )
        }
    }

    /**
     * The empty-result message depends on two things: whether the favourite filter is the checked
     * one, and whether a search is active. Any non-empty search text always yields
     * NoFilteredOutcomes, so the user sees that the search is what hid the outcomes.
     */
    private fun createNoOutcomesState(state: LineScoreboardStore.State.Success) =
        when (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()) {
            true -> if (state.toolbarSearchText.isEmpty()) ScoreboardOutcomesState.NoFavouriteOutcomes else ScoreboardOutcomesState.NoFilteredOutcomes

            false -> if (state.toolbarSearchText.isEmpty()) ScoreboardOutcomesState.NoOutcomes else ScoreboardOutcomesState.NoFilteredOutcomes
        }

    /**
     * The row id is the hash code of this outcome object, so it is only stable while the outcome's
     * hash inputs stay the same. This key must match how the store keys changedOutcomes, or the
     * changed-coefficient lookups will always miss.
     */
    private fun LineScoreboardOutcome.Full.toLineOutcome() = OutcomeId(
        eventId = outcomeId.blockId.dataId.eventId,
        templateId = outcomeId.blockId.dataId.templateId,
        blockId = TemplateBlockId(outcomeId.blockId.value),
        blockName = TemplateBlockName(outcomeId.value),
        rowId = OutcomeRowId(this.hashCode()),
        position = ps,
        lineValue = lv,
        lineValueType = lvt
    )

    /**
     * Loading shows only the loading flag. Every other model is left at its defaults.
     */
    private fun mapInitialState() = LineScoreboardUiModel(isLoading = true)

    /**
     * A Finished state with a null scoreboard still yields a finished model, but with a null
     * state.
     */
    private fun mapFinishedState(
        state: LineScoreboardStore.State.Finished,
        fastBetState: FastBetExternalApiStore.State
    ): LineScoreboardUiModel {

        return LineScoreboardUiModel(
            isLoading = false,
            finishedUIModel = FinishedUIModel(
                state = state
                    .scoreboard
                    ?.let {
                        it.mapToFinalScoreboardUIState(
                            state.isUserAuthorized,
                            fastBetState
                        )
                    }
            )
        )
    }

    /**
     * A finished event always hides search and the favourite button, and always shows the
     * statistics button, even when eventStatLink is empty.
     */
    private fun LineScoreboardDomain.mapToFinalScoreboardUIState(
        isUserAuthorized: Boolean,
        fastBetState: FastBetExternalApiStore.State
    ): ScoreboardState = ScoreboardState(
        sportId = mainEvent.eventId.championshipId.sportId,
        toolbarState = ScoreboardToolBarState.DefaultToolbarState(
            title = championshipName.value,
            isLoginButtonVisible = isUserAuthorized,
            isShowSearch = false,
            isFastBetButtonVisible = fastBetState.isFastBetEnabled
        ),
        topComments = toTopCommentState(mainEvent, mainEvent.toDataText(), mainEvent.toTimeText()),
        scoreboardUIModel = this.toScoreboardDataUIModel(
            mainEvent.toDataText(),
            mainEvent.toTimeText()
        ),
        bottomComments = toBottomComment(mainEvent, mainEvent.isShowBetNumber),
        liveIconState = mainEvent.toLiveIconState(),
        favuriteButtonState = FavouriteButtonState.NotVisible,
        statisticButtonIcon = ScoreboardStatisticButtonState.ButtonIsVisible,
    )

    /**
     * The error model carries no details; both fields are null.
     */
    private fun mapErrorState(): LineScoreboardUiModel = LineScoreboardUiModel(
        isLoading = false,
        errorUIModel = LineScoreboardErrorUIModel(null, null)
    )

}

/**
 * Sport ids used to choose the custom scoreboard layout; the values must match the ids sent by the
 * backend.
 */
private const val FOOTBALL_SPORT_ID = 1

private const val HOKEY_SPORT_ID = 7

private const val BOXING_SPORT_ID = 39

private const val UFC_SPORT_ID = 20

private const val TAEKWONDO_SPORT_ID = 56

private const val STRUGGLE_SPORT_ID = 76

private const val KARATE_SPORT_ID = 77

private const val JUDO_SPORT_ID = 50
