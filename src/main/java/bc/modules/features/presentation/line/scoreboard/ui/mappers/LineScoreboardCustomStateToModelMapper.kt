/*
 * Turns the scoreboard store state, together with the cart, favourites and fast-bet states, into
 * the single LineScoreboardUiModel the screen renders. The invoke operator branches on the store
 * state. Loading and error produce nearly empty models, finished builds a read-only scoreboard
 * header, and success builds the header, the filter row, the dependent filter row and the outcome
 * list. One layout decision, isSportHasTableScoreboard, picks both the scoreboard variant and the
 * alignment of the top and bottom comments. Filter items wrap the onEvent lambda, so taps go back
 * to the store as intents, and the outcome list is handed to a mapper chosen per device type.
 */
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

/**
 * Holds no mutable state, only the injected device type, the mapper provider and a fixed list of
 * sport ids, so one instance can map every new combination of store states.
 */
class LineScoreboardCustomStateToModelMapper @Inject constructor(
    private val deviceType: DeviceType,
    private val mapperProvider: OutcomesListMapperProvider,
) {

    /**
     * Entry point called with the latest snapshot of all four stores; the result depends only on
     * these arguments and onEvent, which is captured in click callbacks rather than called here.
     */
    operator fun invoke(
        state: LineScoreboardStore.State,
        cartState: CartState,
        favouriteState: FavoritesStore.State,
        fastBetState: FastBetExternalApiStore.State,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
    ): LineScoreboardUiModel {
        // The when covers the four store states. The outcome-list mapper is asked from the
        // provider on every Success call, using the device type injected at construction.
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

    /**
     * Builds the success model from four independent parts. The change lookup passed to the
     * outcome mapper only reports changes for Full outcomes: any other outcome kind yields null,
     * and a Full outcome is converted to an OutcomeId key before it is looked up in
     * state.changedOutcomes.
     */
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

    /**
     * Header for the success state. In search mode the toolbar is the search variant and carries
     * no title; otherwise it shows the championship name with menu buttons enabled. The favourite
     * button reflects whether the main event id, converted to Int, is in the line favourites.
     */
    private fun mapSuccessStateToScoreboardState(
        state: LineScoreboardStore.State.Success,
        isUserAuthorized: Boolean,
        favouriteState: FavoritesStore.State,
        fastBetState: FastBetExternalApiStore.State,
    ): ScoreboardState {
        val mainEvent = state.scoreboard.mainEvent
        return ScoreboardState(
            sportId = mainEvent.eventId.championshipId.sportId,
            toolBarState = if (state.isSearch) ScoreboardToolBarState.SearchToolbarState else ScoreboardToolBarState.DefaultToolbarState(
                title = state.scoreboard.championshipName.value,
                isUserAuthorized = isUserAuthorized,
                isFastBetEnabled = fastBetState.isFastBetEnabled,
                isEnableMenuButtons = true
            ),
            topCommentState = toTopCommentState(mainEvent, mainEvent.toDataText(), mainEvent.toTimeText()),
            scoreboardData = state.scoreboard.toScoreboardDataUIModel(mainEvent.toDataText(), mainEvent.toTimeText()),
            bottomCommentState = toBottomComment(mainEvent, mainEvent.isShowBetNumber),
            liveIconState = mainEvent.toLiveIconState(),
            favouriteButtonState = if (favouriteState.isEventContainsInLineFavorites(mainEvent.eventId.value.toInt())) FavouriteButtonState.Favourite else FavouriteButtonState.NotFavourite,
            statisticButtonState = mainEvent.toStatisticButtonState()
        )
    }

    /**
     * Returns the start date as day, month and year joined by dots, or an empty string when the
     * start time is Empty.
     */
    private fun LineScoreboardMainEventDomain.toDataText(): String = when (val element = this@toDataText.startedTime) {
        StartedTime.Empty -> ""
        is StartedTime.Time -> "${element.dd}.${element.MM}.${element.yy}"
    }

    /**
     * Returns the start time as hours and minutes joined by a colon, or an empty string when the
     * start time is Empty.
     */
    private fun LineScoreboardMainEventDomain.toTimeText(): String = when (val element = this@toTimeText.startedTime) {
        StartedTime.Empty -> ""
        is StartedTime.Time -> "${element.hh}:${element.mm}"
    }

    // Sport ids whose scoreboard is never shown as a table
    private val notSportWithStartCommentsList = listOf(1, 7, 20, 39, 50, 56, 76, 77)

    /**
     * True only when the sport id is outside notSportWithStartCommentsList and the away team has a
     * name. For example, sport id 1 with an away team gives false because 1 is listed, and an
     * unlisted sport with an empty away team name also gives false.
     */
    private fun LineScoreboardMainEventDomain.isSportHasTableScoreboard(): Boolean {
        return !notSportWithStartCommentsList.contains(this@isSportHasTableScoreboard.eventId.championshipId.sportId.value) &&
                this@isSportHasTableScoreboard.awayTeam.teamName.isNotEmpty()
    }

    private fun toTopCommentState(
        mainEvent: LineScoreboardMainEventDomain,
        date: String,
        time: String,
    ): ScoreboardCommentState {
        // Table layouts put the top comment at the start, all others centre it. The text is always
        // date and time joined by a comma and a space, so an Empty start time gives just ", ".
        return if (mainEvent.isSportHasTableScoreboard())
            toStartTopCommentState(mainEvent, date, time) else toCenterTopCommentState(mainEvent, date, time)
    }

    /**
     * Start-aligned top comment; the odinars flag comes from the main event.
     */
    private fun toStartTopCommentState(
        mainEvent: LineScoreboardMainEventDomain,
        date: String,
        time: String,
    ): ScoreboardCommentState.StartGravityCommentState {
        return ScoreboardCommentState.StartGravityCommentState(
            commentText = "$date, $time",
            odinarsState = mainEvent.toOdinarsState()
        )
    }

    /**
     * Centre-aligned counterpart of toStartTopCommentState with the same text and odinars flag.
     */
    private fun toCenterTopCommentState(
        mainEvent: LineScoreboardMainEventDomain,
        date: String,
        time: String,
    ): ScoreboardCommentState.CenterGravityCommentState {
        return ScoreboardCommentState.CenterGravityCommentState(
            commentText = "$date, $time",
            odinarsState = mainEvent.toOdinarsState()
        )
    }

    /**
     * The live icon shows only when the main event is flagged as live.
     */
    private fun LineScoreboardMainEventDomain.toLiveIconState(): ScoreboardLiveIconState {
        return if (this@toLiveIconState.isLiveEvent) ScoreboardLiveIconState.LiveIconVisible else ScoreboardLiveIconState.LiveIconHide
    }

    private fun LineScoreboardMainEventDomain.toOdinarsState(): OdinarsState {
        return if (this@toOdinarsState.isOdinarsOnly)
            OdinarsState.OdinarOnly else OdinarsState.StandartEvent
    }

    /**
     * The statistics button shows only when the event has a non-empty statistics link; the
     * finished state skips this check.
     */
    private fun LineScoreboardMainEventDomain.toStatisticButtonState(): ScoreboardStatisticButtonState {
        return if (this@toStatisticButtonState.eventStatLink.isNotEmpty())
            ScoreboardStatisticButtonState.ButtonIsVisible else ScoreboardStatisticButtonState.ButtonIsHide
    }

    private fun LineScoreboardDomain.toScoreboardDataUIModel(
        date: String,
        time: String,
    ): ScoreboardDataUIModel {
        // Order matters: the table check runs first, so the single branch only catches events with
        // no away team name, and the prime branch catches listed sports that do have an away team.
        // Traced: listed sport 7 with teams A and B reaches the prime branch; an unlisted sport
        // with no away team reaches the single branch.
        return when {
            mainEvent.isSportHasTableScoreboard() -> this.toTableScoreboard()

            mainEvent.awayTeam.teamName.isEmpty() -> this.toSingleScoreboard()

            else -> this.toPrimeScoreboard(date, time)
        }
    }

    /**
     * Centre layout for two named sides: the title is home and away names joined by " - ", with
     * two image sources per side plus the date and time texts.
     */
    private fun LineScoreboardDomain.toPrimeScoreboard(
        date: String,
        time: String,
    ): ScoreboardDataUIModel.CenterScoreboardPrime {
        return ScoreboardDataUIModel.CenterScoreboardPrime(
            title = "${this@toPrimeScoreboard.mainEvent.homeTeam.teamName} - ${this@toPrimeScoreboard.mainEvent.awayTeam.teamName}",
            homeTeamImage1 = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.homeSource1,
            homeTeamImage2 = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.homeSource2,
            awayTeamImage1 = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.awaySource1,
            awayTeamImage2 = this@toPrimeScoreboard.lineScoreboardImageInfoDomain.awaySource2,
            dateValue = date,
            timeValue = time
        )
    }

    /**
     * Centre layout for a one-sided event: only the home team name and its first image source are
     * used.
     */
    private fun LineScoreboardDomain.toSingleScoreboard(): ScoreboardDataUIModel.CenterScoreboard {
        return ScoreboardDataUIModel.CenterScoreboard(
            title = this@toSingleScoreboard.mainEvent.homeTeam.teamName,
            flag = this@toSingleScoreboard.lineScoreboardImageInfoDomain.homeSource1
        )
    }

    /**
     * Table layout for an unlisted sport with an away team. It chooses the paired form only when
     * both teams have two non-empty player names; if either side lacks one, the team form with
     * team names and first image sources is used.
     */
    private fun LineScoreboardDomain.toTableScoreboard(): ScoreboardDataUIModel {
        val isHomePairedTeam =
            this@toTableScoreboard.mainEvent.homeTeam.player1.isNotEmpty() && this@toTableScoreboard.mainEvent.homeTeam.player2.isNotEmpty()
        val isAwayPairedTeam =
            this@toTableScoreboard.mainEvent.awayTeam.player1.isNotEmpty() && this@toTableScoreboard.mainEvent.awayTeam.player2.isNotEmpty()
        // In the paired form the first and second image sources of each side are used as the flags
        // of that side's first and second player.
        return if (isHomePairedTeam && isAwayPairedTeam) ScoreboardDataUIModel.TablePairedScoreboard(
            homePlayer1Name = this@toTableScoreboard.mainEvent.homeTeam.player1,
            homePlayer2Name = this@toTableScoreboard.mainEvent.homeTeam.player2,
            homePlayer1Flag = this@toTableScoreboard.lineScoreboardImageInfoDomain.homeSource1,
            homePlayer2Flag = this@toTableScoreboard.lineScoreboardImageInfoDomain.homeSource2,
            awayPlayer1Name = this@toTableScoreboard.mainEvent.awayTeam.player1,
            awayPlayer2Name = this@toTableScoreboard.mainEvent.awayTeam.player2,
            awayPlayer1Flag = this@toTableScoreboard.lineScoreboardImageInfoDomain.awaySource1,
            awayPlayer2Flag = this@toTableScoreboard.lineScoreboardImageInfoDomain.awaySource2,
        ) else ScoreboardDataUIModel.TableScoreboard(
            homeTeamName = this@toTableScoreboard.mainEvent.homeTeam.teamName,
            homeTeamFrag = this@toTableScoreboard.lineScoreboardImageInfoDomain.homeSource1,
            awayTeamName = this@toTableScoreboard.mainEvent.awayTeam.teamName,
            awayTeamFlag = this@toTableScoreboard.lineScoreboardImageInfoDomain.awaySource1,
        )
    }

    /**
     * Collects up to three optional bottom texts, skipping empty ones, and joins them with " | ".
     * For example, event number 123 shown, comment "x" and an empty TV comment give "#123 | x"; if
     * every part is empty the result is NoCommentState.
     */
    private fun toBottomComment(
        mainEvent: LineScoreboardMainEventDomain,
        isShowEventNumber: Boolean,
    ): ScoreboardCommentState {
        return buildList {
            // The event number is added only when the caller allows it and it is not empty, and it
            // is prefixed with "#".
            if (isShowEventNumber) mainEvent.bottomComments.eventNumber.takeIf { it.isNotEmpty() }
                ?.let { add("#$it") }
            mainEvent.bottomComments.eventComment.takeIf { it.isNotEmpty() }?.let { add(it) }
            mainEvent.bottomComments.eventCommentTv.takeIf { it.isNotEmpty() }?.let { add(it) }
        }
            .let { comments ->
                if (comments.isEmpty()) {
                    ScoreboardCommentState.NoCommentState
                } else {
                    // Alignment follows the same table check as the top comment, so the top and
                    // bottom comments always line up with each other.
                    val completeComment = comments.joinToString(" | ")
                    if (mainEvent.isSportHasTableScoreboard())
                        toStartBottomComment(mainEvent, completeComment) else toCenterBottomComment(
                        mainEvent,
                        completeComment
                    )
                }
            }
    }

    /**
     * Start-aligned bottom comment carrying the joined text and the odinars flag.
     */
    private fun toStartBottomComment(
        mainEvent: LineScoreboardMainEventDomain,
        completeComment: String,
    ): ScoreboardCommentState.StartGravityCommentState {
        return ScoreboardCommentState.StartGravityCommentState(
            commentText = completeComment,
            odinarsState = mainEvent.toOdinarsState()
        )
    }

    /**
     * Centre-aligned bottom comment carrying the joined text and the odinars flag.
     */
    private fun toCenterBottomComment(
        mainEvent: LineScoreboardMainEventDomain,
        completeComment: String,
    ): ScoreboardCommentState.CenterGravityCommentState {
        return ScoreboardCommentState.CenterGravityCommentState(
            commentText = completeComment,
            odinarsState = mainEvent.toOdinarsState()
        )
    }

    /**
     * Maps each store filter, in store order, to a list item. An item is Selected when its id,
     * converted to Int, equals checkedFilterId, and its click sends FilterGroupOutcomes with that
     * same id, so the store decides the new selection.
     */
    private fun mapSuccessStateToFiltersItems(
        state: LineScoreboardStore.State.Success,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
    ): List<ScoreboardOutcomeFilterListItem> = state.filters.map { lineScoreboardFilterDomain ->
        when (lineScoreboardFilterDomain) {
            is LineScoreboardFilterDomain.FavouriteFilter -> {
                // The favourite filter id comes from the FavouriteFilter type itself, not from the
                // list element.
                ScoreboardOutcomeFilterListItem.FavouriteItem(
                    filterId = LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt(),
                    uiState = if (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterClick = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt())) }
                )
            }

            is LineScoreboardFilterDomain.GroupFilter -> {
                // Group filters are the only kind whose title comes from the domain; the other
                // kinds get no title here.
                ScoreboardOutcomeFilterListItem.TextItem(
                    title = lineScoreboardFilterDomain.name.value,
                    filterId = lineScoreboardFilterDomain.id.value.toInt(),
                    uiState = if (state.selectedFiltersDomain.checkedFilterId == lineScoreboardFilterDomain.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterClick = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(lineScoreboardFilterDomain.id.value.toInt())) }
                )
            }

            // The all filter uses the fixed id of AllFilter for both selection and click.
            LineScoreboardFilterDomain.AllFilter -> {
                ScoreboardOutcomeFilterListItem.AllTextItem(
                    filterId = LineScoreboardFilterDomain.AllFilter.id.value.toInt(),
                    uiState = if (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.AllFilter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterClick = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(LineScoreboardFilterDomain.AllFilter.id.value.toInt())) }
                )
            }

            // The statistics filter is handled like the others, with its own fixed id and a
            // FilterGroupOutcomes intent.
            LineScoreboardFilterDomain.StatisticsFilter -> {
                ScoreboardOutcomeFilterListItem.StatisticTextItem(
                    filterId = LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt(),
                    uiState = if (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                    onFilterClick = { onEvent(LineScoreboardStore.Intent.FilterGroupOutcomes(LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt())) }
                )
            }
        }
    }

    private fun mapSuccessToDependsFilters(
        state: LineScoreboardStore.State.Success,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
    ): List<ScoreboardOutcomeFilterListItem> {
        // The dependent filter row is built only when a dependent filter is checked; while
        // dependsCheckedFilterId is null the row is an empty list even if dependsFilters has
        // entries.
        return state
            .selectedFiltersDomain
            .dependsCheckedFilterId?.let {
                // Each dependent filter becomes a text item, Selected when its id matches
                // dependsCheckedFilterId; clicks send OnDependsFilter rather than
                // FilterGroupOutcomes.
                state.dependsFilters.map { filter ->
                    ScoreboardOutcomeFilterListItem.TextItem(
                        title = filter.name.value,
                        filterId = filter.id.value.toInt(),
                        uiState = if (state.selectedFiltersDomain.dependsCheckedFilterId == filter.id.value.toInt()) FilterUiState.Selected else FilterUiState.Default,
                        onFilterClick = { onEvent(LineScoreboardStore.Intent.OnDependsFilter(filter.id.value.toInt())) }
                    )
                }
            } ?: emptyList()
    }

    /**
     * Chooses between an empty-state marker and the device-specific outcome list; the mapper
     * receives only the groups that passed the current filters.
     */
    private fun mapSuccessStateToScoreboardOutcomesState(
        state: LineScoreboardStore.State.Success,
        cartState: CartState,
        favouriteState: FavoritesStore.State,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
        lineScoreboardOutcomesListMapper: LineScoreboardOutcomesListMapper,
    ): ScoreboardOutcomesState {
        // An empty filteredGroups never reaches the outcome mapper; the empty-state variant is
        // picked by createNoOutcomesState.
        return if (state.filteredGroups.isEmpty()) createNoOutcomesState(state) else {
            lineScoreboardOutcomesListMapper.map(
                state = state,
                cartState = cartState,
                favouriteState = favouriteState,
                isOutcomeChanged = isOutcomeChanged,
                onEvent = onEvent,
                outcomeGroups = state.filteredGroups
            )
        }
    }

    /**
     * Picks the empty-state message from two inputs, the selected filter and the search text.
     */
    private fun createNoOutcomesState(state: LineScoreboardStore.State.Success) =
        when (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()) {
            // With the favourite filter selected and no search text, the result is
            // NoFavouriteOutcomes; any search text gives NoFilteredOutcomes.
            true -> if (state.toolbarSearchText.isEmpty()) ScoreboardOutcomesState.NoFavouriteOutcomes else ScoreboardOutcomesState.NoFilteredOutcomes

            // With any other filter selected, no search text gives NoOutcomes and any search text
            // gives NoFilteredOutcomes.
            false -> if (state.toolbarSearchText.isEmpty()) ScoreboardOutcomesState.NoOutcomes else ScoreboardOutcomesState.NoFilteredOutcomes
        }

    /**
     * Builds the key for changedOutcomes from the nested outcome id plus ps, lv and lvt. The row
     * id is the outcome's own hashCode, so equal Full outcomes produce equal keys.
     */
    private fun LineScoreboardOutcome.Full.toLineOutcome() = OutcomeId(
        eventId = outcomeId.blockId.dataId.eventId,
        templateId = outcomeId.blockId.dataId.templateId,
        templateBlockId = TemplateBlockId(outcomeId.blockId.value),
        templateBlockName = TemplateBlockName(outcomeId.value),
        outcomeRowId = OutcomeRowId(this.hashCode()),
        ps = ps,
        lv = lv,
        lvt = lvt
    )

    /**
     * Loading only sets the loading flag and leaves every other part of the model at its default.
     */
    private fun mapInitialState() = LineScoreboardUiModel(isLoading = true)

    /**
     * Finished events get a header but no filters or outcomes.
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
                        // A null scoreboard in the finished state gives a FinishedUIModel with a
                        // null state instead of a header.
                        it.mapToFinalScoreboardUIState(
                            state.isUserAuthorized,
                            fastBetState
                        )
                    }
            )
        )
    }

    /**
     * Read-only header for a finished event. It uses the same comment and scoreboard logic as the
     * success header, but disables menu buttons, hides the favourite button and always shows the
     * statistics button without checking the statistics link.
     */
    private fun LineScoreboardDomain.mapToFinalScoreboardUIState(
        isUserAuthorized: Boolean,
        fastBetState: FastBetExternalApiStore.State
    ): ScoreboardState = ScoreboardState(
        sportId = mainEvent.eventId.championshipId.sportId,
        toolBarState = ScoreboardToolBarState.DefaultToolbarState(
            title = championshipName.value,
            isUserAuthorized = isUserAuthorized,
            isEnableMenuButtons = false,
            isFastBetEnabled = fastBetState.isFastBetEnabled
        ),
        topCommentState = toTopCommentState(mainEvent, mainEvent.toDataText(), mainEvent.toTimeText()),
        scoreboardData = this.toScoreboardDataUIModel(
            mainEvent.toDataText(),
            mainEvent.toTimeText()
        ),
        bottomCommentState = toBottomComment(mainEvent, mainEvent.isShowBetNumber),
        liveIconState = mainEvent.toLiveIconState(),
        favouriteButtonState = FavouriteButtonState.NotVisible,
        statisticButtonState = ScoreboardStatisticButtonState.ButtonIsVisible,
    )

    /**
     * The error model carries no details: both LineScoreboardErrorUIModel arguments are null.
     */
    private fun mapErrorState(): LineScoreboardUiModel = LineScoreboardUiModel(
        isLoading = false,
        errorUIModel = LineScoreboardErrorUIModel(null, null)
    )

}

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val FOOTBALL_SPORT_ID = 1

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val HOKEY_SPORT_ID = 7

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val BOXING_SPORT_ID = 39

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val UFC_SPORT_ID = 20

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val TAEKWONDO_SPORT_ID = 56

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val STRUGGLE_SPORT_ID = 76

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val KARATE_SPORT_ID = 77

/**
 * Its value is also listed in notSportWithStartCommentsList.
 */
private const val JUDO_SPORT_ID = 50
