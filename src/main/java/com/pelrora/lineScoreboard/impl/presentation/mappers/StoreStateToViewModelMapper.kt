/*
 * Turns the line scoreboard store state, the cart state and the favourites state into the single
 * view model that the scoreboard screen renders. `stateToModel` picks a Loading, Error or Finished
 * screen, or builds a Success model through `mapToSuccessModel`. That model has four independent
 * parts: the header scoreboard, the main filter chips, the dependent filter chips and the flat
 * list of outcome rows. Every function here is a pure mapping with no shared mutable state. The
 * only value threaded through the outcome builders is a lookup lambda that reports each outcome's
 * coefficient change, which `mapToSuccessModel` creates from `changedOutcomes`.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.api.domain.models.mainEvent.LineScoreboardMainEventDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroupType
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.domain.utils.isContainsGroup
import com.pelrora.lineScoreboard.impl.domain.utils.toLineOutcome
import com.pelrora.lineScoreboard.impl.presentation.models.ScoreboardDataUIModel
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.lineScoreboard.impl.presentation.ui.ScoreboardOutcomesState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates.FilterUiState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ExpandedButtonState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiModel
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.FavouriteButtonState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.OdinarsState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardCommentState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardLiveIconState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardStatisticButtonState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardToolBarState
import com.pelrora.linever2.domain.cartStore.CartState

/**
 * Sport ids compared with the event's `sportId.value`; an event whose sport is in this set of
 * eight never gets the table scoreboard layout.
 */
private const val FOOTBALL_SPORT_ID = 1

private const val HOCKEY_SPORT_ID = 7

private const val TAEKWONDO_SPORT_ID = 56

private const val BOXING_SPORT_ID = 39

private const val JUDO_SPORT_ID = 50

private const val KARATE_SPORT_ID = 77

private const val STRUGGLE_SPORT_ID = 76

private const val UFC_SPORT_ID = 20

/**
 * Entry point for the view; its result depends only on its three arguments, so calling it again
 * with the same states yields an equal model.
 */
fun stateToModel(
    scoreboardState: LineScoreboardStore.State,
    cartState: CartState,
    favouriteState: FavoritesStore.State
): LineScoreboardView.Model = when(scoreboardState) {
    is LineScoreboardStore.State.Initial -> LineScoreboardView.Model.Loading
    is LineScoreboardStore.State.Error -> LineScoreboardView.Model.Error()
    is LineScoreboardStore.State.Success ->
        if (scoreboardState.isInitializing) LineScoreboardView.Model.Loading
        else mapToSuccessModel(scoreboardState, cartState, favouriteState)
    // Finished is matched by equality rather than by type check, so it is a single instance with
    // no data.
    LineScoreboardStore.State.Finished -> LineScoreboardView.Model.Finished
}

private fun mapToSuccessModel(
    state: LineScoreboardStore.State.Success,
    cartState: CartState,
    favouriteState: FavoritesStore.State
): LineScoreboardView.Model.Success = LineScoreboardView.Model.Success(
    scoreboardState = mapSuccessStateToScoreboardState(state, favouriteState),
    filters = mapSuccessStateToFiltersItems(state),
    dependsFilters = mapSuccessToDependsFilters(state),
    scoreboardOutcomesState = mapSuccessStateToScoreboardOutcomesState(
        state = state,
        cartState = cartState,
        favouriteState = favouriteState
    ) { outcome ->
        when (outcome) {
            is LineScoreboardOutcome.Full -> {
                // Changes are keyed by the outcome converted to its line form; an outcome missing
                // from the map gives null, which later becomes the DEFAULT state. Info outcomes
                // carry no coefficient, so they never report a change.
                state.changedOutcomes[outcome.toLineOutcome()]
            }
            is LineScoreboardOutcome.Info -> null
        }
    }
)

//region Scoreboard State

//region Toolbar
private fun mapSuccessStateToScoreboardState(
    state: LineScoreboardStore.State.Success,
    favouriteState: FavoritesStore.State
): ScoreboardState {
    val mainEvent = state.scoreboard.mainEvent
    // The whole sportId wrapper is passed on to the view state, while other functions compare its
    // raw `value`.
    val sportId = mainEvent.eventId.championshipId.sportId

    // Only the event id value is used for the favourite check.
    val favouriteButtonState = if (favouriteState.isEventContainsInLineFavorites(mainEvent.eventId.value))
        FavouriteButtonState.Favourite
    else
        FavouriteButtonState.NotFavourite

    // Both strings come from the same started time; for `StartedTime.Empty` each becomes an empty
    // string, and both top comment builders still put them into "date, time".
    val eventDate = when (val time = mainEvent.startedTime) {
        is StartedTime.Empty -> ""
        is StartedTime.Time -> "${time.dd}.${time.MM}.${time.yy}"
    }

    val startedTime = when (val time = mainEvent.startedTime) {
        is StartedTime.Empty -> ""
        is StartedTime.Time -> "${time.hh}:${time.mm}"
    }

    // In search mode the toolbar carries no championship title at all.
    val toolBarStyle = if (state.isSearch) {
        ScoreboardToolBarState.SearchToolbarState
    } else {
        ScoreboardToolBarState.DefaultToolbarState(
            title = state.scoreboard.championshipName.value
        )
    }

    // The date and time strings are computed once and shared by the top comment and the scoreboard
    // data, so both show the same values.
    val topCommentUI = mainEvent.toTopCommentState(eventDate, startedTime)

    val scoreboardData = state.toScoreboardDataUIModel(mainEvent, eventDate, startedTime)

    // The event number is added to the bottom comment only when the event's own `isShowBetNumber`
    // flag is set.
    val bottomCommentUI = mainEvent.toBottomComment(mainEvent.isShowBetNumber)

    val statisticButtonState = mainEvent.toStatisticButtonState()

    val liveIconState = mainEvent.toLiveIconState()

    return ScoreboardState(
        sportId = sportId,
        toolBarState = toolBarStyle,
        topCommentState = topCommentUI,
        scoreboardData = scoreboardData,
        bottomCommentState = bottomCommentUI,
        liveIconState = liveIconState,
        favouriteButtonState = favouriteButtonState,
        statisticButtonState = statisticButtonState
    )
}

// Table layout is used for events with an away team whose sport is not in the listed ones
private fun LineScoreboardMainEventDomain.isSportHasTableScoreboard(): Boolean = !arrayListOf(
    FOOTBALL_SPORT_ID,
    HOCKEY_SPORT_ID,
    UFC_SPORT_ID,
    BOXING_SPORT_ID,
    JUDO_SPORT_ID,
    TAEKWONDO_SPORT_ID,
    STRUGGLE_SPORT_ID,
    KARATE_SPORT_ID
).contains(eventId.championshipId.sportId.value) && awayTeam.teamName.isNotEmpty()

//region TopComment
private fun LineScoreboardMainEventDomain.toTopCommentState(
    date: String,
    time: String
): ScoreboardCommentState = if (isSportHasTableScoreboard()) {
    // Table-layout events get a start-aligned top comment and all other events a centred one. For
    // example, a table event on 05.03.24 at 18:30 gives "05.03.24, 18:30" aligned to the start.
    toStartTopCommentState(this, date, time)
} else {
    toCenterTopCommentState(this, date, time)
}

/**
 * Both top comment builders produce the same text and odinars state; they differ only in which
 * alignment type they return.
 */
private fun toStartTopCommentState(
    event: LineScoreboardMainEventDomain,
    date: String,
    time: String
): ScoreboardCommentState.StartGravityCommentState = ScoreboardCommentState.StartGravityCommentState(
    commentText = "$date, $time",
    odinarsState = event.toOdinarsState()
)

private fun toCenterTopCommentState(
    event: LineScoreboardMainEventDomain,
    date: String,
    time: String
): ScoreboardCommentState.CenterGravityCommentState = ScoreboardCommentState.CenterGravityCommentState(
    commentText = "$date, $time",
    odinarsState = event.toOdinarsState()
)
//endregion

//region Live Icon
private fun LineScoreboardMainEventDomain.toLiveIconState(): ScoreboardLiveIconState = if (isLiveEvent) {
    // The live icon is shown only when the event is flagged as live.
    ScoreboardLiveIconState.LiveIconVisible
} else {
    ScoreboardLiveIconState.LiveIconHide
}
//endregion

//region Odinars
private fun LineScoreboardMainEventDomain.toOdinarsState(): OdinarsState = if (isOdinarsOnly) {
    // Odinars state is read straight from the event flag and is attached to every comment state
    // built here, top and bottom.
    OdinarsState.OdinarOnly
} else {
    OdinarsState.StandartEvent
}
//endregion

//region StatisticButton
private fun LineScoreboardMainEventDomain.toStatisticButtonState(): ScoreboardStatisticButtonState {
    val link = eventStatLink
    // The statistics button is shown whenever any stat link is present; the link itself is not
    // passed to the view state.
    return if(link.isNotEmpty()) {
        ScoreboardStatisticButtonState.ButtonIsVisible
    } else {
        ScoreboardStatisticButtonState.ButtonIsHide
    }
}
//endregion

//region Scoreboard
private fun LineScoreboardStore.State.Success.toScoreboardDataUIModel(
    event: LineScoreboardMainEventDomain,
    date: String,
    time: String
): ScoreboardDataUIModel = if(event.isSportHasTableScoreboard()) {
     // The order of checks matters. The table check already requires a non-empty away team, so the
     // second branch catches every event with no away team, whatever its sport, and the last
     // branch is left with sports from the excluded set that do have an away team. For example, a
     // sport in the set with home "A" and away "B" gets the prime layout, and any event with an
     // empty away name gets the single layout.
     toTableScoreboard()
} else if(event.awayTeam.teamName.isEmpty()) {
    toSingleScoreboard()
} else {
    toPrimeScoreboard(date, time)
}

/**
 * Builds the title as "home - away", for example "A - B", and uses two image sources per side plus
 * the shared date and time strings.
 */
private fun LineScoreboardStore.State.Success.toPrimeScoreboard(
    date: String,
    time: String
): ScoreboardDataUIModel.CenterScoreboardPrime = ScoreboardDataUIModel.CenterScoreboardPrime(
    title = scoreboard.mainEvent.homeTeam.teamName + " - " + scoreboard.mainEvent.awayTeam.teamName,
    homeTeamImage1 = scoreboard.lineScoreboardImageInfoDomain.homeSource1,
    homeTeamImage2 = scoreboard.lineScoreboardImageInfoDomain.homeSource2,
    awayTeamImage1 = scoreboard.lineScoreboardImageInfoDomain.awaySource1,
    awayTeamImage2 = scoreboard.lineScoreboardImageInfoDomain.awaySource2,
    dateValue = date,
    timeValue = time
)

/**
 * A single-participant scoreboard shows only the home name and the first home image.
 */
private fun LineScoreboardStore.State.Success.toSingleScoreboard(): ScoreboardDataUIModel.CenterScoreboard = ScoreboardDataUIModel.CenterScoreboard(
    title = scoreboard.mainEvent.homeTeam.teamName,
    flag = scoreboard.lineScoreboardImageInfoDomain.homeSource1
)

private fun LineScoreboardStore.State.Success.toTableScoreboard(): ScoreboardDataUIModel {

    // The paired layout needs both players filled on both sides. If only one side has two players,
    // the event falls back to the team layout with team names.
    var isHomePairs = false
    var isAwayPairs = false

    if(scoreboard.mainEvent.homeTeam.player1.isNotEmpty() && scoreboard.mainEvent.homeTeam.player2.isNotEmpty()) {
        isHomePairs = true
    }

    if(scoreboard.mainEvent.awayTeam.player1.isNotEmpty() && scoreboard.mainEvent.awayTeam.player2.isNotEmpty()) {
        isAwayPairs = true
    }

    return if(isHomePairs && isAwayPairs) {
        // In the paired layout, player N's flag on each side comes from that side's image source
        // N.
        ScoreboardDataUIModel.TablePairedScoreboard(
            homePlayer1Name = scoreboard.mainEvent.homeTeam.player1,
            homePlayer2Name = scoreboard.mainEvent.homeTeam.player2,
            homePlayer1Flag = scoreboard.lineScoreboardImageInfoDomain.homeSource1,
            homePlayer2Flag = scoreboard.lineScoreboardImageInfoDomain.homeSource2,
            awayPlayer1Name = scoreboard.mainEvent.awayTeam.player1,
            awayPlayer2Name = scoreboard.mainEvent.awayTeam.player2,
            awayPlayer1Flag = scoreboard.lineScoreboardImageInfoDomain.awaySource1,
            awayPlayer2Flag = scoreboard.lineScoreboardImageInfoDomain.awaySource2
        )
    } else {
        // The team table layout uses only the first image source of each side.
        ScoreboardDataUIModel.TableScoreboard(
            homeTeamName = scoreboard.mainEvent.homeTeam.teamName,
            homeTeamFrag = scoreboard.lineScoreboardImageInfoDomain.homeSource1,
            awayTeamName = scoreboard.mainEvent.awayTeam.teamName,
            awayTeamFlag = scoreboard.lineScoreboardImageInfoDomain.awaySource1
        )
    }
}
//endregion

//region BottomComment
private fun LineScoreboardMainEventDomain.toBottomComment(
    isShowEventNumber: Boolean
): ScoreboardCommentState {
    // The number is prefixed with "#" and included only when the flag is set and the number is
    // non-empty, for example "#1234".
    val eventNumberComment =
        if (isShowEventNumber && bottomComments.eventNumber.isNotEmpty())
            "#${bottomComments.eventNumber}"
        else ""
    // Empty parts are dropped, so separators never surround blank text; the fixed order is number,
    // comment, TV comment.
    val allComments = listOfNotNull(
        eventNumberComment.takeIf { it.isNotEmpty() },
        bottomComments.eventComment.takeIf { it.isNotEmpty() },
        bottomComments.eventCommentTv.takeIf { it.isNotEmpty() }
    )

    // With no non-empty part, no comment is shown, whatever the layout.
    return if (allComments.isEmpty()) {
        ScoreboardCommentState.NoCommentState
    } else {
        // For example, number "#1234", an empty comment and TV comment "TV" give "#1234 | TV".
        val completeComment = allComments.joinToString(separator = " | ")
        // Alignment follows the same table rule as the top comment, so the top and bottom comments
        // always share the same alignment.
        if (isSportHasTableScoreboard()) {
            toStartBottomComment(this, completeComment)
        } else {
            toCenterBottomComment(this, completeComment)
        }
    }
}


private fun toStartBottomComment(
    event: LineScoreboardMainEventDomain,
    completeComment: String
): ScoreboardCommentState.StartGravityCommentState {
    // The text goes in as a positional argument here, while the top comment builders pass it as
    // `commentText`.
    return ScoreboardCommentState.StartGravityCommentState(
        completeComment,
        event.toOdinarsState()
    )
}

private fun toCenterBottomComment(
    event: LineScoreboardMainEventDomain,
    completeComment: String
): ScoreboardCommentState.CenterGravityCommentState {
    return ScoreboardCommentState.CenterGravityCommentState(
        completeComment,
        event.toOdinarsState()
    )
}
//endregion

//endregion

//endregion

//region Filters
private fun mapSuccessStateToFiltersItems(
    state: LineScoreboardStore.State.Success
): List<ScoreboardOutcomeFilterListItem> = state.filters
    .map { scoreboardFilter ->
        when (scoreboardFilter) {
            // Chips keep the order of `state.filters`. Each chip is Selected only when its id
            // value, converted to Int, equals `checkedFilterId`, so at most the chips sharing that
            // id are highlighted. The All, Favourite and Statistics chips read their ids from the
            // shared filter objects, not from the list element.
            LineScoreboardFilterDomain.AllFilter -> {
                val filterState = if (
                    state.checkedFilterId == LineScoreboardFilterDomain.AllFilter.id.value.toInt()
                ) FilterUiState.Selected else FilterUiState.Default

                ScoreboardOutcomeFilterListItem.AllTextItem(
                    filterId = LineScoreboardFilterDomain.AllFilter.id.value.toInt(),
                    uiState = filterState,
                )
            }

            is LineScoreboardFilterDomain.FavouriteFilter -> {
                val filterState = if (
                    state.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()
                ) FilterUiState.Selected else FilterUiState.Default

                ScoreboardOutcomeFilterListItem.FavouriteItem(
                    filterId = LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt(),
                    uiState = filterState,
                )
            }

            is LineScoreboardFilterDomain.GroupFilter -> {
                // Group filters are the only chips that use the list element's own id and name, so
                // each group filter gets its own title.
                val filterState = if (
                    state.checkedFilterId == scoreboardFilter.id.value.toInt()
                ) FilterUiState.Selected else FilterUiState.Default

                ScoreboardOutcomeFilterListItem.TextItem(
                    filterId = scoreboardFilter.id.value.toInt(),
                    uiState = filterState,
                    title = scoreboardFilter.name.value
                )
            }

            LineScoreboardFilterDomain.StatisticsFilter -> {
                val filterState = if (
                    state.checkedFilterId == LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()
                ) FilterUiState.Selected else FilterUiState.Default

                // The statistics chip carries no title, like the All and Favourite chips; only
                // group chips set one.
                ScoreboardOutcomeFilterListItem.StatisticTextItem(
                    filterId = LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt(),
                    uiState = filterState,
                )
            }

        }
    }

private fun mapSuccessToDependsFilters(
    state: LineScoreboardStore.State.Success
): List<ScoreboardOutcomeFilterListItem> {
    // Dependent chips are hidden entirely while none of them is checked, even if `dependsFilters`
    // is not empty.
    if (state.dependsCheckedFilterId == null) {
        return emptyList()
    }

    // Every dependent filter becomes a plain text chip; selection uses the same id-to-Int
    // comparison as the main chips.
    return state.dependsFilters.map { filter ->
        ScoreboardOutcomeFilterListItem.TextItem(
            filterId = filter.id.value.toInt(),
            title = filter.name.value,
            uiState = if (state.dependsCheckedFilterId == filter.id.value.toInt()) {
                FilterUiState.Selected
            } else {
                FilterUiState.Default
            }
        )
    }
}
//endregion

//region Outcomes
private fun mapSuccessStateToScoreboardOutcomesState(
    state: LineScoreboardStore.State.Success,
    cartState: CartState,
    favouriteState: FavoritesStore.State,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): ScoreboardOutcomesState {
    // The raw sport id is combined with each group's template id to look up favourite groups.
    val sportId = state.scoreboard.mainEvent.eventId.championshipId.sportId.value

    // An empty group list picks one of three empty screens. The Favourite filter with no search
    // text gives NoFavouriteOutcomes, and the Favourite filter with search text gives
    // NoFilteredOutcomes. Any other filter gives NoOutcomes, even when search text is present.
    if (state.filteredGroups.isEmpty()) {
        return if (state.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()) {
            if (state.toolbarSearchText.isEmpty()) {
                ScoreboardOutcomesState.NoFavouriteOutcomes
            } else {
                ScoreboardOutcomesState.NoFilteredOutcomes
            }
        } else {
            ScoreboardOutcomesState.NoOutcomes
        }
    }

    val outcomes = mutableListOf<ScoreboardOutcomeListItem>()

    // The two group sets have opposite defaults. Under the All filter a group is collapsed unless
    // it is in `openOutcomesGroups`; under any other filter it is expanded unless it is in
    // `closedOutcomesGroups`. For example, a group listed in neither set is collapsed under All
    // and expanded under a group filter.
    state.filteredGroups.forEach { outcomeGroup ->
        val isGroupOpen = if (state.checkedFilterId == LineScoreboardFilterDomain.AllFilter.id.value.toInt()) {
            state.openOutcomesGroups.isContainsGroup(outcomeGroup)
        } else {
            !state.closedOutcomesGroups.isContainsGroup(outcomeGroup)
        }

        // The favourite star state is computed for every group, but only main-outcome group titles
        // show it.
        val isFavourite = favouriteState.isOutcomeGroupInFavourite(
            outcomeGroup.templateId.value,
            sportId
        )

        // A title row is always added, so collapsed groups stay visible and can be expanded again;
        // the outcome rows follow only when the group is open.
        outcomes.add(createOutcomesGroupTitle(outcomeGroup, isGroupOpen, isFavourite))

        if (isGroupOpen) {
            outcomes.addAll(createOutcomeGroupUIBlock(cartState, outcomeGroup, isOutcomeChanged))
        }
    }

    // At this point `filteredGroups` was not empty and each group added a title, so the trailing
    // empty item is always appended as the last list element.
    if(outcomes.size > 0) {
        outcomes.add(ScoreboardOutcomeListItem.EmptyViewUIModel)
    }

    return ScoreboardOutcomesState.OutcomesData(
        outcomesItems = outcomes
    )
}

private fun createOutcomesGroupTitle(
    outcomeGroup: LineScoreboardOutcomesGroup,
    isOpen: Boolean,
    isFavourite: Boolean
): ScoreboardOutcomeListItem.OutcomeGroupTitle {
    // The arrow reflects the same open flag that decided whether outcome rows were added.
    val arrowState = if (isOpen) ExpandedButtonState.Expanded else ExpandedButtonState.Collapsed

    // Extended-outcome groups never show a star, even when their template is in favourites.
    val starVisibility = when(outcomeGroup.outcomeGroupType) {
        LineScoreboardOutcomesGroupType.MainOutcome -> {
            if(isFavourite) {
                FavouriteButtonState.Favourite
            } else {
                FavouriteButtonState.NotFavourite
            }
        }
        LineScoreboardOutcomesGroupType.ExtendedOutcome -> FavouriteButtonState.NotVisible
    }

    return ScoreboardOutcomeListItem.OutcomeGroupTitle(
        group = outcomeGroup,
        favouriteButtonState = starVisibility,
        expandedButtonState = arrowState
    )
}

private fun createOutcomeGroupUIBlock(
    cartState: CartState,
    outcome: LineScoreboardOutcomesGroup,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): List<ScoreboardOutcomeListItem> {
    val outcomes = mutableListOf<ScoreboardOutcomeListItem>()
    // Data groups add their blocks directly. Rows groups add a header row for each row followed by
    // that row's blocks, and any other data kind adds nothing, so an open group of that kind shows
    // only its title. For example, two rows with three blocks each give eight items: two headers
    // and six outcome items.
    when (val data = outcome.outcomeGroupData) {
        is LineScoreboardOutcomesGroupData.Data -> {
            outcomes.addAll(
                createOutcomeUIRow(cartState, data.outcomesBlocks, isOutcomeChanged)
            )
        }

        is LineScoreboardOutcomesGroupData.Rows -> {
            data.rows.forEach { row ->
                outcomes.add(ScoreboardOutcomeListItem.OutcomeGroupRow(row.name.value))
                outcomes.addAll(
                    createOutcomeUIRow(cartState, row.data.outcomesBlocks, isOutcomeChanged)
                )
            }
        }

        else -> {}
    }
    // The returned list is a new mutable list built on each call.
    return outcomes
}

/**
 * Each block becomes exactly one list item, and the item type matches the number of outcomes in
 * the block: one, two or three.
 */
private fun createOutcomeUIRow(
    cartState: CartState,
    outcomesBlocks: List<LineScoreboardOutcomesGroupBlock>,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): List<ScoreboardOutcomeListItem> = outcomesBlocks.map { block ->
    when (block) {
        is LineScoreboardOutcomesGroupBlock.One -> block.createSingleOutcomeUIItem(
            cartState,
            isOutcomeChanged
        )

        is LineScoreboardOutcomesGroupBlock.Three -> block.createTripleOutcomeUIItem(
            cartState,
            isOutcomeChanged
        )

        is LineScoreboardOutcomesGroupBlock.Two -> block.createDoubleOutcomeUIItem(
            cartState,
            isOutcomeChanged
        )
    }
}

/**
 * Both outcomes share the same cart state and change lookup, so the outcomes in one row are judged
 * consistently.
 */
private fun LineScoreboardOutcomesGroupBlock.Two.createDoubleOutcomeUIItem(
    cartState: CartState,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): ScoreboardOutcomeListItem.Outcome2kfUIModel = ScoreboardOutcomeListItem.Outcome2kfUIModel(
    outcome1 = outcome1.toOutcomeUIModel(cartState, isOutcomeChanged),
    outcome2 = outcome2.toOutcomeUIModel(cartState, isOutcomeChanged)
)

private fun LineScoreboardOutcomesGroupBlock.Three.createTripleOutcomeUIItem(
    cartState: CartState,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): ScoreboardOutcomeListItem.Outcome3kfUIModel = ScoreboardOutcomeListItem.Outcome3kfUIModel(
    outcome1 = outcome1.toOutcomeUIModel(cartState, isOutcomeChanged),
    outcome2 = outcome2.toOutcomeUIModel(cartState, isOutcomeChanged),
    outcome3 = outcome3.toOutcomeUIModel(cartState, isOutcomeChanged)
)

private fun LineScoreboardOutcomesGroupBlock.One.createSingleOutcomeUIItem(
    cartState: CartState,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): ScoreboardOutcomeListItem.Outcome1kfUIModel = ScoreboardOutcomeListItem.Outcome1kfUIModel(
    outcome = outcome.toOutcomeUIModel(cartState, isOutcomeChanged)
)

/**
 * Full outcomes get a coefficient model whose display text is formatted lazily with the outcome's
 * own display type. Info outcomes become text-only items with no cart or change state.
 */
private fun LineScoreboardOutcome.toOutcomeUIModel(
    cartState: CartState,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): OutcomeUiModel = when(this) {
    is LineScoreboardOutcome.Full -> OutcomeUiModel.OutcomeKfUiModel(
        outcomeId = outcomeId,
        kf = kf,
        uiState = toOutcomeUiState(cartState, isOutcomeChanged),
        displayKf = lazy { kfDisplayType.format(kf) },
        name = left
    )
    is LineScoreboardOutcome.Info -> OutcomeUiModel.OutcomeTextUiModel(
        outcomeId = outcomeId,
        name = left
    )
}

/**
 * Derives the button state from the cart first and only then from coefficient movement.
 */
private fun LineScoreboardOutcome.Full.toOutcomeUiState(
    cartState: CartState,
    isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?
): OutcomeUiState {
    // One bet id drives all three cart queries, so the outcome's cart status is judged from that
    // id alone.
    val betId = toBetId()
    val betInProgress = cartState.betInProgress(betId)
    val betAdded = cartState.betAdded(betId)
    val betAddedToFastBetProvider = cartState.betAddedToFastBetProvider(betId)

    // Checks run in priority order: added (either to the cart or to the fast bet provider), then
    // in progress, then coefficient change. For example, an outcome already added whose
    // coefficient went Up shows ADDED, and its change arrow is not shown.
    return when {
        betAdded || betAddedToFastBetProvider -> OutcomeUiState.ADDED
        betInProgress -> OutcomeUiState.PROGRESS
        else -> when (isOutcomeChanged(this)) {
            CoefficientStateChange.Up -> OutcomeUiState.UP
            CoefficientStateChange.Down -> OutcomeUiState.DOWN
            // No recorded change, including an outcome missing from the change map, gives the
            // plain DEFAULT state.
            null -> OutcomeUiState.DEFAULT
        }
    }
}
//endregion
