/*
 * Turns the line screen's store state, together with cart, favorites and app settings state, into
 * the model the line screen renders. stateToModel chooses loading, loaded or error from the store
 * state. For the loaded state it builds a filter strip (a settings item followed by one item per
 * sport) and the main content. The main content flattens the checked sport's championships into
 * one mixed list: each championship header, then a loading placeholder or its events, with each
 * event's opened dependent events right after it, and a trailing spacer when the cart holds bets.
 * Each event and outcome builder branches on the events displaying type setting into Table or List
 * variants, and cart checks reach them only as lambdas built at the top.
 */
package com.pelrora.line.impl.presentation.mappers

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeGroup
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.LineStore
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.ItemsProcessingState
import com.pelrora.line.impl.presentation.store.states.LineItemsListState
import com.pelrora.line.impl.presentation.store.states.LineOutcomeFilterState
import com.pelrora.line.impl.presentation.store.states.LineSettingsState
import com.pelrora.line.impl.presentation.store.states.LineSportsFilterState
import com.pelrora.line.impl.presentation.ui.DependEventsButtonState
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.line.impl.presentation.ui.LatestChangingKfStateUiModel
import com.pelrora.line.impl.presentation.ui.LineFilterItemUiModel
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel
import com.pelrora.line.impl.presentation.ui.LineMainContentUiModel
import com.pelrora.line.impl.presentation.ui.LineScreenView
import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModelData
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.presentation.getColorTheme
import com.pelrora.presentation.uimodels.filteritems.createOutcomeFilterUiModel
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel
import com.pelrora.presentation.uimodels.listitems.championships.createChampionshipUiModel
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Entry point, computed from the passed states only. Initial maps to Loading and Error maps to
 * Error. Only Loaded does real work, and it reads the cart once here: the bet count is taken now,
 * while cart membership is wrapped in lambdas that are called later for each outcome.
 */
internal fun stateToModel(
    lineState: LineStore.State,
    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    reRenderAction: Unit,
): LineScreenView.Model {
    return when (lineState) {
        is LineStore.State.Initial -> {
            LineScreenView.Model.Loading
        }
        is LineStore.State.Loaded -> {
            // Filter strip for the top of the screen; its item order matters for the scroll
            // position computed next.
            val filterItems = createLineFilterUiModel(
                lineSettingsState = lineState.lineSettingsState,
                sportsFilterState = lineState.sportsFilterState,
                lineItemsListState = lineState.lineItemsListState,
            )
            // The scroll target is shifted by one because createLineFilterUiModel puts the
            // settings item at index 0 before the sports. For example, sport position 2 becomes
            // strip index 3. A null position stays null, so no scroll is requested.
            val scrollToSportWithPosition = lineState.sportsFilterState.scrollToSportWithPosition?.plus(1)
            // An outcome counts as added if its bet id is in the regular cart or in the fast-bet
            // provider. Either one is enough, and added takes priority over in-progress in
            // createOutcomeUiModelData.
            val mainContent = createLineMainContentUiModel(
                sportsFilterState = lineState.sportsFilterState,
                outcomeFilterState = lineState.outcomeFilterState,
                lineItemsListState = lineState.lineItemsListState,
                outcomeInProgress = { outcomeId -> cartState.betInProgress(outcomeId.toBetId()) },
                outcomeIsAdded = { outcomeId ->
                    cartState.betAdded(outcomeId.toBetId()) || cartState.betAddedToFastBetProvider(outcomeId.toBetId())
                },
                betInCartCount = cartState.betInCartCountProvider(),
                favoriteState = favoriteState,
                appSettingsState = appSettingsState,
            )
            // Maps the settings enum to the screen enum. This when is an expression over the enum,
            // so a new enum constant stops compilation here until it is handled. The same mapping
            // is repeated in createLineMainContentUiModelLoaded and in the event and outcome
            // builders.
            val eventsDisplayingType = when (appSettingsState.eventsDisplayingType()) {
                com.pelrora.settings.api.domain.model.EventsDisplayingType.TABLE -> {
                    EventsDisplayingTypeUiModel.Table
                }
                com.pelrora.settings.api.domain.model.EventsDisplayingType.LIST -> {
                    EventsDisplayingTypeUiModel.List
                }
            }

            LineScreenView.Model.Loaded(
                lineFilterUiModel = filterItems,
                scrollToSportWithPosition = scrollToSportWithPosition,
                lineMainContentUiModel = mainContent,
                eventsDisplayingType = eventsDisplayingType,
            )
        }

        is LineStore.State.Error -> {
            LineScreenView.Model.Error
        }
    }
}

/**
 * The settings item is checked whenever the settings differ from the defaults. A sport is checked
 * when its id equals checkedSportId. Every sport item gets the same counter value from
 * lineItemsListState, not a count computed per sport.
 */
private fun createLineFilterUiModel(
    lineSettingsState: LineSettingsState,
    sportsFilterState: LineSportsFilterState,
    lineItemsListState: LineItemsListState,
): List<LineFilterItemUiModel> {
    val settingsFilterItem = LineFilterItemUiModel.SettingsUiModel(
        isChecked = !lineSettingsState.isDefaultSettings,
    )
    val sportsItems = sportsFilterState.sports.map { sport ->
        LineFilterItemUiModel.SportUiModel(
            sportId = sport.id,
            name = createFormattedSportName(sport.name),
            isChecked = sport.id == sportsFilterState.checkedSportId,
            counter = lineItemsListState.counter,
        )
    }
    // The settings item must stay first, followed by the sports in their original order. The +1
    // shift applied to scrollToSportWithPosition in stateToModel depends on this order.
    val items = mutableListOf<LineFilterItemUiModel>()
    items.add(settingsFilterItem)
    items.addAll(sportsItems)

    return items
}

/*
* Функция формирует строку для кастомной ручки спорта
* Заменяет первый встретившийся пробел на перенос строки
* */
private fun createFormattedSportName(sportName: String): String {
    // The pattern \s matches any single whitespace character, tabs included, and only the first
    // one is replaced. For example, "Table Tennis" becomes "Table\nTennis", and "Ice Hockey Pro"
    // becomes "Ice\nHockey Pro". A name without whitespace is returned unchanged.
    return sportName.replaceFirst(
        regex = Regex("\\s"),
        replacement = "\n",
    )
}

/**
 * Only the Loaded processing state builds a list. Both error subtypes map to the same Error model.
 * An empty result after a filter was applied gets its own model, so the screen can tell that case
 * apart from a plain Empty.
 */
private fun createLineMainContentUiModel(
    sportsFilterState: LineSportsFilterState,
    outcomeFilterState: LineOutcomeFilterState,
    lineItemsListState: LineItemsListState,
    outcomeInProgress: (outcomeId: OutcomeId) -> Boolean,
    outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean,
    betInCartCount: Int,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
): LineMainContentUiModel {
    return when (lineItemsListState.itemsProcessingState) {
        is ItemsProcessingState.Loaded -> {
            createLineMainContentUiModelLoaded(
                sportsFilterState = sportsFilterState,
                outcomeFilterState = outcomeFilterState,
                lineItemsListState = lineItemsListState,
                outcomeInProgress = outcomeInProgress,
                outcomeIsAdded = outcomeIsAdded,
                betInCartCount = betInCartCount,
                favoriteState = favoriteState,
                appSettingsState = appSettingsState,
            )
        }

        is ItemsProcessingState.Loading -> {
            LineMainContentUiModel.Loading
        }

        is ItemsProcessingState.Empty -> {
            LineMainContentUiModel.Empty
        }

        is ItemsProcessingState.Error.ErrorAfterApplyingSettings -> {
            LineMainContentUiModel.Error
        }

        is ItemsProcessingState.Error.ErrorAfterLoadChampionships -> {
            LineMainContentUiModel.Error
        }

        is ItemsProcessingState.EmptyWithAppliedFilter -> {
            LineMainContentUiModel.EmptyContentWithAppliedFilter
        }
    }
}

/**
 * Builds the flat item list for the checked sport and the outcome filter strip. Championships
 * appear in the order of their map. Cart and favorites are reached only through the passed lambdas
 * and states.
 */
private fun createLineMainContentUiModelLoaded(
    sportsFilterState: LineSportsFilterState,
    outcomeFilterState: LineOutcomeFilterState,
    lineItemsListState: LineItemsListState,
    outcomeInProgress: (outcomeId: OutcomeId) -> Boolean,
    outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean,
    betInCartCount: Int,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
): LineMainContentUiModel {
    val checkedSportId = sportsFilterState.checkedSportId
    // If the checked sport has no entry in lineSports, sport and championships are null. The list
    // then has no championship rows and can hold at most the betslip spacer.
    val sport = lineItemsListState.lineSports.value[checkedSportId]
    val championships = sport?.championships
    val openChampionships = lineItemsListState.openedChampionships
    val depEvents = lineItemsListState.depEvents
    val openDepEvents = lineItemsListState.openedDepEvents
    val outcomesKfStateChange = lineItemsListState.outcomesKfStateChange
    val latestOutcomesKfStateChange = lineItemsListState.latestOutcomesKfStateChange
    // Outcome filter choice is stored per sport. Null means no group is selected, and the outcome
    // builders then keep every outcome group.
    val checkedOutcomeGroupId =
        outcomeFilterState.checkedOutcomeFilterItem[checkedSportId]
    // Typed as Any because it mixes championship models, LineItemsUiModel entries and
    // BetslipEmptySpaceUiModel.
    val items = mutableListOf<Any>()
    championships
        ?.value
        ?.values
        ?.forEach { championship ->
            val eventIds = championship.events?.value?.keys ?: emptySet()
            // Uses the size of the loaded events when present and falls back to the championship's
            // own eventCount before the events arrive. For example, 12 announced events but 10
            // loaded shows 10.
            val eventCount = championship.events?.value?.size ?: championship.eventCount
            // The favorites checks are passed as lambdas, so they read favoriteState only when the
            // championship model calls them.
            items.add(
                createChampionshipUiModel(
                    championshipId = championship.id,
                    championshipName = championship.name,
                    isShowChampionshipEventsCount = true,
                    championshipEventsCount = eventCount,
                    championshipTypeCh = championship.typeCh,
                    isChampionshipOpen = openChampionships.contains(championship.id),
                    isAllEventsInChampionshipAddedToFavorites = { eventIds.all { favoriteState.isEventContainsInLineFavorites(it.value) } },
                    isAtLeastOneEventInChampionshipAddedToFavorites = { eventIds.any { favoriteState.isEventContainsInLineFavorites(it.value) } },
                    eventsDisplayingType = appSettingsState.eventsDisplayingType(),
                    appTheme = appSettingsState.appTheme(),
                    appEventTheme = appSettingsState.appEventTheme(),
                    isNeedShowSportIcon = false,
                    isHaveActiveFreeBets = false,
                    isNeedHideStarIcon = false,
                ),
            )

            // Events and placeholders are added only for opened championships. A closed
            // championship contributes just its header.
            if (openChampionships.contains(championship.id)) {
                // Events that are still null mean they are not loaded yet. A loading row tagged
                // with the championship id takes their place, while a loaded but empty map adds no
                // rows.
                if (championship.events == null) {
                    items.add(
                        LineItemsUiModel.LoadingUiModel(
                            championshipId = championship.id,
                            eventsDisplayingTypeUiModel =
                                when (appSettingsState.eventsDisplayingType()) {
                                    com.pelrora.settings.api.domain.model.EventsDisplayingType.TABLE -> {
                                        EventsDisplayingTypeUiModel.Table
                                    }
                                    com.pelrora.settings.api.domain.model.EventsDisplayingType.LIST -> {
                                        EventsDisplayingTypeUiModel.List
                                    }
                                },
                        ),
                    )
                } else {
                    // Events are added in map order, and the index marks the last event. For
                    // example, with 3 events only index 2 gets isLastEvent true. The !! operators
                    // run only on this non-null branch.
                    championship
                        .events
                        ?.value
                        ?.values
                        ?.forEachIndexed { index, event ->
                            items.add(
                                createEventUiModel(
                                    event = event,
                                    outcomeUiModel = createOutcomesUiModel(
                                        checkedOutcomeGroup = checkedOutcomeGroupId,
                                        outcomeGroups = event.outcomeGroups.value.values.toList(),
                                        coefficientStateChange = outcomesKfStateChange,
                                        latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                        outcomeInProgress = outcomeInProgress,
                                        outcomeIsAdded = outcomeIsAdded,
                                        appSettingsState = appSettingsState,
                                    ),
                                    dependEvent = depEvents[event.id]?.value,
                                    isDependEventsOpen = openDepEvents.contains(event.id),
                                    appSettingsState = appSettingsState,
                                    favoriteState = favoriteState,
                                    isLastEvent = (championship.events?.value?.size!! - 1) == index,
                                    eventsCount = championship.events?.value?.size!!,
                                    timeMark = outcomeFilterState.timeMark,
                                ),
                            )
                            // Same lookup as dependEvent above. It is used here to expand the
                            // dependent rows.
                            val depEvent = depEvents[event.id]?.value

                            // Dependent rows follow their parent event immediately, and only when
                            // that event is opened. Otherwise the event shows only the count or
                            // button state built in createEventUiModel.
                            if (openDepEvents.contains(event.id)) {
                                // The map is turned into a list of pairs so each dependent event
                                // has an index. The destructured depEvent inside the loop shadows
                                // this outer variable.
                                val depEventList = depEvent?.toList()
                                // isLastDepEvent is true only for the final pair. For example,
                                // with 2 dependent events it is true at index 1, and the List
                                // variant then shows its delimiter there.
                                depEventList?.forEachIndexed { depEventIndex, (_, depEvent) ->
                                    items.add(
                                        createDepEventUiModel(
                                            depEvent = depEvent,
                                            depOutcomeUiModel = createOutcomesUiModel(
                                                checkedOutcomeGroup = checkedOutcomeGroupId,
                                                outcomeGroups = depEvent.outcomeGroups.value.values.toList(),
                                                coefficientStateChange = outcomesKfStateChange,
                                                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                                outcomeInProgress = outcomeInProgress,
                                                outcomeIsAdded = outcomeIsAdded,
                                                appSettingsState = appSettingsState,
                                            ),
                                            appSettingsState = appSettingsState,
                                            isLastDepEvent = (depEventList.size - 1) == depEventIndex,
                                            timeMark = outcomeFilterState.timeMark,
                                        ),
                                    )
                                }
                            }
                        }
                }
            }
        }

    // Adds a spacer after all championships only while the cart holds at least one bet. It is
    // keyed by the checked sport id as text.
    if (betInCartCount > 0) {
        items.add(BetslipEmptySpaceUiModel(checkedSportId.toString()))
    }

    // The filter strip is built from the available template ids, with the sport's checked group
    // marked. It is built even when no championships are present.
    val outcomeFilterItems = createOutcomeFilterUiModel(
        checkedOutcomeGroupId = checkedOutcomeGroupId,
        setOfTemplateIds = outcomeFilterState.items,
    )

    // Scroll targets are passed through from the items state unchanged.
    return LineMainContentUiModel.Loaded(
        outcomeFilterItems = outcomeFilterItems,
        items = items,
        scrollToChampionshipWithId = lineItemsListState.scrollToChampionshipWithId,
        scrollToEventWithId = lineItemsListState.scrollToEventWithId,
    )
}

/**
 * Builds a dependent event row in the Table or List shape. Only the List variant shows a
 * delimiter, and only for the last dependent event, so the group closes with a separator. Only the
 * List variant gets a color theme from the app and event themes.
 */
fun createDepEventUiModel(
    depEvent: Event,
    depOutcomeUiModel: List<OutcomeUiModel>,
    appSettingsState: AppSettingsStore.State,
    isLastDepEvent: Boolean,
    timeMark: Long,
): LineItemsUiModel {
    return when (appSettingsState.eventsDisplayingType()) {
        com.pelrora.settings.api.domain.model.EventsDisplayingType.TABLE -> {
            LineItemsUiModel.UiModelType.TableType.DependEventUiModel(
                id = depEvent.id,
                mainChampId = depEvent.idChMM,
                statName = depEvent.statName,
                allOutcomeGroupsCount = depEvent.allOutcomeGroupsCount(),
                outcomeUiModel = depOutcomeUiModel,
                timeMark = timeMark,
                isOdinarsOnly = depEvent.isOdinarsOnly,
                comment = depEvent.comment,
            )
        }
        com.pelrora.settings.api.domain.model.EventsDisplayingType.LIST -> {
            LineItemsUiModel.UiModelType.ListType.DependEventUiModel(
                id = depEvent.id,
                extCount = depEvent.extraOutcomeCount,
                comment = depEvent.comment,
                isShowOdinarsIcon = depEvent.isOdinarsOnly,
                statName = depEvent.statName,
                isShowDelimiter = isLastDepEvent,
                timeMark = timeMark,
                outcomeUiModel = depOutcomeUiModel,
                colorTheme = getColorTheme(
                    appTheme = appSettingsState.appTheme(),
                    appEventTheme = appSettingsState.appEventTheme(),
                ),
            )
        }
    }
}

/**
 * Builds one event row in the Table or List shape. The Table variant joins the comment with a
 * space and carries the dependent count, which is 0 when the map is null. The List variant joins
 * the comment with a newline and carries a button state instead. Both mark the favorite flag from
 * line favorites using the raw event id value.
 */
fun createEventUiModel(
    event: Event,
    outcomeUiModel: List<OutcomeUiModel>,
    dependEvent: Map<EventId, Event>?,
    isDependEventsOpen: Boolean,
    appSettingsState: AppSettingsStore.State,
    favoriteState: FavoritesStore.State,
    isLastEvent: Boolean,
    eventsCount: Int,
    timeMark: Long,
): LineItemsUiModel {
    return when (appSettingsState.eventsDisplayingType()) {
        com.pelrora.settings.api.domain.model.EventsDisplayingType.TABLE -> {
            LineItemsUiModel.UiModelType.TableType.EventUiModel(
                id = event.id,
                homeTeamName = event.homeTeamName,
                awayTeamName = event.awayTeamName,
                allOutcomeGroupsCount = event.allOutcomeGroupsCount(),
                outcomeUiModel = outcomeUiModel,
                timeMark = timeMark,
                betNumber = event.betNumber,
                isOdinarsOnly = event.isOdinarsOnly,
                isDependEventsOpen = isDependEventsOpen,
                dependEventsCount = dependEvent?.size ?: 0,
                comment = event.getFullComment(" "),
                startedTime = event.startedTime,
                isFavourite = favoriteState.isEventContainsInLineFavorites(event.id.value),
            )
        }
        com.pelrora.settings.api.domain.model.EventsDisplayingType.LIST -> {
            // A null or empty dependent map gives GONE. Otherwise the button is OPEN when the
            // event is in the opened set and CLOSE when it is not. For example, 2 dependents that
            // are not opened gives CLOSE.
            val dependEvenButtonState: DependEventsButtonState = if (dependEvent == null || dependEvent.isEmpty()) {
                DependEventsButtonState.GONE
            } else if (isDependEventsOpen) {
                DependEventsButtonState.OPEN
            } else {
                DependEventsButtonState.CLOSE
            }

            // The delimiter is shown only when the championship has more than one event, this
            // event is not the last, and its dependents are not expanded. For example, with 3
            // events, index 0 with closed dependents shows it, index 2 does not, and a
            // single-event championship never does.
            LineItemsUiModel.UiModelType.ListType.EventUiModel(
                id = event.id,
                homeTeamName = event.homeTeamName,
                homeTeamFlag = event.homeTeamFlag,
                awayTeamName = event.awayTeamName,
                awayTeamFlag = event.awayTeamFlag,
                betNumber = event.betNumber,
                comment = event.getFullComment("\n"),
                extCount = event.extraOutcomeCount,
                startedTime = event.startedTime,
                isShowOdinarsIcon = event.isOdinarsOnly,
                isStarChecked = favoriteState.isEventContainsInLineFavorites(event.id.value),
                isShowLiveIcon = event.willBeInLive,
                dependEventsButtonState = dependEvenButtonState,
                isShowDelimiter = eventsCount != 1 &&
                    !isLastEvent &&
                    dependEvenButtonState != DependEventsButtonState.OPEN,
                timeMark = timeMark,
                outcomeUiModel = outcomeUiModel,
                colorTheme = getColorTheme(
                    appTheme = appSettingsState.appTheme(),
                    appEventTheme = appSettingsState.appEventTheme(),
                ),
            )
        }
    }
}

/**
 * Dispatches on the displaying type. Only the List path receives the latest coefficient changes,
 * so Table outcomes always get a null latest-change state.
 */
fun createOutcomesUiModel(
    checkedOutcomeGroup: TemplateId?,
    outcomeGroups: List<OutcomeGroup>,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (outcomeId: OutcomeId) -> Boolean,
    outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean,
    appSettingsState: AppSettingsStore.State,
): List<OutcomeUiModel> {
    return when (appSettingsState.eventsDisplayingType()) {
        com.pelrora.settings.api.domain.model.EventsDisplayingType.TABLE -> {
            createTableOutcomesUiModel(
                checkedOutcomeGroup = checkedOutcomeGroup,
                outcomeGroups = outcomeGroups,
                coefficientStateChange = coefficientStateChange,
                outcomeInProgress = outcomeInProgress,
                outcomeIsAdded = outcomeIsAdded,
            )
        }
        com.pelrora.settings.api.domain.model.EventsDisplayingType.LIST -> {
            createListOutcomesUiModel(
                checkedOutcomeGroup = checkedOutcomeGroup,
                outcomeGroups = outcomeGroups,
                coefficientStateChange = coefficientStateChange,
                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                outcomeInProgress = outcomeInProgress,
                outcomeIsAdded = outcomeIsAdded,
            )
        }
    }
}

/**
 * Keeps the groups that match the checked template, or all groups when none is checked. It turns
 * each row into one model by its outcome count, then flattens the groups into one list in group
 * order and then row order.
 */
fun createTableOutcomesUiModel(
    checkedOutcomeGroup: TemplateId?,
    outcomeGroups: List<OutcomeGroup>,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (outcomeId: OutcomeId) -> Boolean,
    outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean,
): List<OutcomeUiModel.UiModelType.TableType> {
    return outcomeGroups
        .asSequence()
        .filter { checkedOutcomeGroup == null || it.id.templateId == checkedOutcomeGroup }
        .map { outcomeGroup ->
            val outcomes = mutableListOf<OutcomeUiModel.UiModelType.TableType>()
            // return@forEach leaves the lambda before outcomes.add runs, so it drops the whole
            // row. That happens when any outcome in the row yields null (an Info outcome) or when
            // the row has 0 or more than 3 outcomes.
            outcomeGroup.outcomeRows.value.values.forEach { row ->
                outcomes.add(
                    when (row.outcomes.size) {
                        // A row with one outcome becomes a single-cell model.
                        1 -> {
                            val outcomeData = createOutcomeUiModelData(
                                outcome = row.outcomes[0],
                                coefficientStateChange = coefficientStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1(
                                outcome = outcomeData,
                            )
                        }
                        // A row with two outcomes is dropped if either one is Info.
                        2 -> {
                            val outcomeData1v2first = createOutcomeUiModelData(
                                outcome = row.outcomes[0],
                                coefficientStateChange = coefficientStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            val outcomeData1v2second = createOutcomeUiModelData(
                                outcome = row.outcomes[1],
                                coefficientStateChange = coefficientStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach

                            OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2(
                                outcome1 = outcomeData1v2first,
                                outcome2 = outcomeData1v2second,
                            )
                        }
                        // A row with three outcomes needs all three to be Kf. One Info outcome
                        // drops the whole row.
                        3 -> {
                            val outcomeData1v3first = createOutcomeUiModelData(
                                outcome = row.outcomes[0],
                                coefficientStateChange = coefficientStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            val outcomeData1v3second = createOutcomeUiModelData(
                                outcome = row.outcomes[1],
                                coefficientStateChange = coefficientStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            val outcomeData1v3third = createOutcomeUiModelData(
                                outcome = row.outcomes[2],
                                coefficientStateChange = coefficientStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach

                            OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v3(
                                outcome1 = outcomeData1v3first,
                                outcome2 = outcomeData1v3second,
                                outcome3 = outcomeData1v3third,
                            )
                        }
                        else -> return@forEach
                    },
                )
            }

            // Each group produces its own list; flatten joins them in group order.
            outcomes
        }
        .flatten()
        .toList()
}

/**
 * Same filtering, row handling and row-dropping rules as createTableOutcomesUiModel. The
 * difference is that it produces List-shaped models and forwards the latest coefficient changes.
 */
fun createListOutcomesUiModel(
    checkedOutcomeGroup: TemplateId?,
    outcomeGroups: List<OutcomeGroup>,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (outcomeId: OutcomeId) -> Boolean,
    outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean,
): List<OutcomeUiModel.UiModelType.ListType> {
    return outcomeGroups
        .asSequence()
        .filter { checkedOutcomeGroup == null || it.id.templateId == checkedOutcomeGroup }
        .map { outcomeGroup ->
            val outcomes = mutableListOf<OutcomeUiModel.UiModelType.ListType>()
            // As in the Table builder, an early return@forEach skips adding this row only; later
            // rows and groups are still processed.
            outcomeGroup.outcomeRows.value.values.forEach { row ->
                outcomes.add(
                    when (row.outcomes.size) {
                        // A row with one outcome becomes a single-cell model.
                        1 -> {
                            val outcomeData = createOutcomeUiModelData(
                                outcome = row.outcomes[0],
                                coefficientStateChange = coefficientStateChange,
                                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1(
                                outcome = outcomeData,
                            )
                        }
                        // A row with two outcomes is dropped if either one is Info.
                        2 -> {
                            val outcomeData1v2first = createOutcomeUiModelData(
                                outcome = row.outcomes[0],
                                coefficientStateChange = coefficientStateChange,
                                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            val outcomeData1v2second = createOutcomeUiModelData(
                                outcome = row.outcomes[1],
                                coefficientStateChange = coefficientStateChange,
                                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach

                            OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2(
                                outcome1 = outcomeData1v2first,
                                outcome2 = outcomeData1v2second,
                            )
                        }
                        // A row with three outcomes needs all three to be Kf. One Info outcome
                        // drops the whole row.
                        3 -> {
                            val outcomeData1v3first = createOutcomeUiModelData(
                                outcome = row.outcomes[0],
                                coefficientStateChange = coefficientStateChange,
                                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            val outcomeData1v3second = createOutcomeUiModelData(
                                outcome = row.outcomes[1],
                                coefficientStateChange = coefficientStateChange,
                                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach
                            val outcomeData1v3third = createOutcomeUiModelData(
                                outcome = row.outcomes[2],
                                coefficientStateChange = coefficientStateChange,
                                latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                outcomeInProgress = outcomeInProgress,
                                outcomeIsAdded = outcomeIsAdded,
                            ) ?: return@forEach

                            OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3(
                                outcome1 = outcomeData1v3first,
                                outcome2 = outcomeData1v3second,
                                outcome3 = outcomeData1v3third,
                            )
                        }
                        else -> return@forEach
                    },
                )
            }

            // Each group produces its own list; flatten joins them in group order.
            outcomes
        }
        .flatten()
        .toList()
}

/**
 * Returns null for Info outcomes, and the row builders drop the whole row on null. For Kf outcomes
 * the state is chosen by priority: added first, then in progress, then the coefficient direction.
 * For example, an outcome that is added and also marked Up shows IsAdded, and one missing from the
 * change map shows Default. The display text is computed lazily, only when displayKf is first
 * read.
 */
fun createOutcomeUiModelData(
    outcome: Outcome,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>? = null,
    outcomeInProgress: (outcomeId: OutcomeId) -> Boolean,
    outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean,
): OutcomeUiModelData? {
    return when (outcome) {
        is Outcome.Kf -> {
            OutcomeUiModelData(
                kf = outcome.kf,
                state = when {
                    outcomeIsAdded(outcome.id) -> OutcomeStateUiModel.IsAdded
                    outcomeInProgress(outcome.id) -> OutcomeStateUiModel.InProgress
                    else -> when (coefficientStateChange[outcome.id]) {
                        com.pelrora.line.impl.presentation.store.states.CoefficientStateChange.Up -> OutcomeStateUiModel.Up
                        com.pelrora.line.impl.presentation.store.states.CoefficientStateChange.Down -> OutcomeStateUiModel.Down
                        else -> OutcomeStateUiModel.Default
                    }
                },
                displayKf = lazy { outcome.kfDisplayType.format(outcome.kf) },
                name = outcome.name,
                outcomeId = outcome.id,
                latestChangingKfStateUiModel = when (latestOutcomesKfStateChange?.get(outcome.id)) {
                    // The latest change is null when the map is absent (the Table path), has no
                    // entry for this outcome, or holds a value other than Up or Down.
                    com.pelrora.line.impl.presentation.store.states.CoefficientStateChange.Up -> LatestChangingKfStateUiModel.Up
                    com.pelrora.line.impl.presentation.store.states.CoefficientStateChange.Down -> LatestChangingKfStateUiModel.Down
                    else -> null
                },
            )
        }

        is Outcome.Info -> null
    }
}
