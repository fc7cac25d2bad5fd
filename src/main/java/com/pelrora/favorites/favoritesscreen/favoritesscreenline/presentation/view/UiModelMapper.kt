/*
 * Turns the favorites line screen's store state, together with the cart, favorites, settings and
 * aggregated free bets states, into the view model the screen renders. The Initial, Error and
 * Empty states map straight to Loading, Error and Empty. A Loaded state is flattened into one
 * mixed list of rows: a header for each championship, then its events, then each opened event's
 * dependent events, and finally a spacer if the cart holds bets. Every outcome row is built with
 * the same two cart lookups, the same coefficient change maps and the filter's checked template,
 * and every event row gets the same time mark.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore.State.Error
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore.State.Initial
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore.State.Loaded
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.FavoritesScreenLineItemsListState
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView.Model
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsChampDomain
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore.AggregatedFreeBetsState
import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.allChampionships
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.mappers.createDepEventUiModel
import com.pelrora.line.impl.presentation.mappers.createEventUiModel
import com.pelrora.line.impl.presentation.mappers.createOutcomesUiModel
import com.pelrora.line.impl.presentation.mappers.toBetId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.presentation.uimodels.filteritems.createOutcomeFilterUiModel
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel
import com.pelrora.presentation.uimodels.listitems.championships.createChampionshipUiModel
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * A pure function of its five input states, wrapped in run so the Loaded branch can return Empty
 * early with return@run.
 */
internal fun getFavoritesScreenLineViewModel(
    favoriteScreenState: FavoritesScreenLineStore.State,
    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    aggregatedFreeBetsState: AggregatedFreeBetsState,
): Model = run { when (favoriteScreenState) {
    is Initial -> Model.Loading
    is Error -> Model.Error
    is Loaded -> {
        val loadedState: Loaded = favoriteScreenState

        val lineEventEntities: FavoritesScreenLineItemsListState = loadedState.lineEventsListItemsListState

        // Collects every championship across all sports into one list, whose order follows the
        // iteration order of the returned maps.
        val championships: List<Championship> = lineEventEntities.sports.allChampionships()
            .flatMap { it.value.values }

        // A loaded state with no championships becomes Empty instead of a Loaded model. Because
        // this runs first, the cart spacer is never shown alone.
        if (championships.isEmpty()) {
            return@run Model.Empty
        }

        // Both maps are passed unchanged to every createOutcomesUiModel call, for main events and
        // dependent events alike.
        val outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange> = lineEventEntities.outcomesKfStateChange
        val latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange> =
            lineEventEntities.latestOutcomesKfStateChange
        val depEvents: Map<EventId, Events> = lineEventEntities.depEvents
        val openedDepEvents: Set<EventId> = lineEventEntities.openedDepEvents
        val checkedOutcomeFilterItem: TemplateId? =
            loadedState.outcomeFilterState.checkedOutcomeFilterItem
        // Every event and dependent event row receives this same time mark.
        val timeMark: Long = loadedState.outcomeFilterState.timeMark

        // Runs once for each outcome being built and checks the cart by the outcome's bet id.
        val outcomeInProgress: (outcomeId: OutcomeId) -> Boolean = {
            cartState.betInProgress(it.toBetId())
        }

        // An outcome counts as added if its bet is in the cart or in the fast bet provider. The
        // infix or does not short-circuit, so both checks always run.
        val outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean = {
            with(receiver = it.toBetId()) {
                cartState.betAdded(this) or cartState.betAddedToFastBetProvider(
                    this
                )
            }
        }

        // The list is typed as Any because championship headers, event rows, dependent event rows
        // and the spacer are different types.
        val listItems: List<Any> = buildList {
            championships.forEach { championship: Championship ->
                val champsWithFreebet: Map<ChampionshipId, AggFreeBetsChampDomain>? = when (aggregatedFreeBetsState) {
                    is AggregatedFreeBetsState.Loaded -> aggregatedFreeBetsState
                        .aggFreeBetsDomain
                        .line
                        .sports[championship.id.sportId]
                }?.champs

                // True only when the free bets state gives a champ map for this championship's
                // sport and that map contains its id. A null at any step compares unequal to true,
                // so the result is false.
                val champFreebet: Boolean =
                    champsWithFreebet?.containsKey(championship.id) == true

                // A championship with null events gets an empty set. Then the all check below
                // returns true and the any check returns false.
                val eventsIds: Set<EventId> = championship.events?.value?.keys ?: setOf()

                // The header is added before its events. It hides the event count and the star,
                // shows the sport icon and leaves the open state null.
                add(
                    createChampionshipUiModel(
                        championshipId = championship.id,
                        championshipName = championship.name,
                        isShowChampionshipEventsCount = false,
                        championshipEventsCount = championship.events?.value?.size ?: 0,
                        championshipTypeCh = championship.typeCh,
                        isChampionshipOpen = null,
                        isAllEventsInChampionshipAddedToFavorites = {
                            eventsIds.all {
                                // These checks are handed over as lambdas, so favoriteState is
                                // read whenever the header model calls them, not while the list is
                                // being built.
                                favoriteState.isEventContainsInLineFavorites(
                                    it.value,
                                )
                            }
                        },
                        isAtLeastOneEventInChampionshipAddedToFavorites = {
                            eventsIds.any {
                                favoriteState.isEventContainsInLineFavorites(
                                    it.value,
                                )
                            }
                        },
                        eventsDisplayingType = appSettingsState.eventsDisplayingType(),
                        appTheme = appSettingsState.appTheme(),
                        appEventTheme = appSettingsState.appEventTheme(),
                        isNeedShowSportIcon = true,
                        isHaveActiveFreeBets = champFreebet,
                        isNeedHideStarIcon = true,
                    )
                )

                // The same collection supplies both the index and the size. For example, with 3
                // events only index 2 is flagged as the last event, and each row gets an events
                // count of 3.
                val championshipEvents: Collection<Event>? = championship.events?.value?.values
                championshipEvents?.forEachIndexed { index: Int, event: Event ->
                    val outcomesUiModel: List<OutcomeUiModel> = createOutcomesUiModel(
                        checkedOutcomeGroup = checkedOutcomeFilterItem,
                        outcomeGroups = event.outcomeGroups.value.values.toList(),
                        coefficientStateChange = outcomesKfStateChange,
                        latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                        outcomeInProgress = outcomeInProgress,
                        outcomeIsAdded = outcomeIsAdded,
                        appSettingsState = appSettingsState,
                    )

                    // Null when the event has no entry in the dependent events map. The map is
                    // still passed to the event row even when the row is closed.
                    val depEventsMap: Map<EventId, Event>? =
                        depEvents[event.id]?.value

                    // Controls both the event row's open flag and whether dependent rows are added
                    // right after it.
                    val isDepEventsOpened: Boolean = openedDepEvents.contains(element = event.id)

                    add(
                        element = createEventUiModel(
                            event = event,
                            outcomeUiModel = outcomesUiModel,
                            dependEvent = depEventsMap,
                            isDependEventsOpen = isDepEventsOpened,
                            appSettingsState = appSettingsState,
                            favoriteState = favoriteState,
                            isLastEvent = championshipEvents.size - 1 == index,
                            eventsCount = championshipEvents.size,
                            timeMark = timeMark
                        )
                    )

                    // Dependent rows follow their parent event immediately. An opened event with
                    // no dependent events adds nothing.
                    if (isDepEventsOpened) {
                        // The map is turned into a list so each dependent event has an index for
                        // the last-row flag, e.g. with 2 dependent events only index 1 is last.
                        val depEventsList: List<Pair<EventId, Event>>? = depEventsMap?.toList()
                        depEventsList?.forEachIndexed { index, pair ->
                            val depEventItemUi = createDepEventUiModel(
                                depEvent = pair.second,
                                depOutcomeUiModel = createOutcomesUiModel(
                                    checkedOutcomeGroup = checkedOutcomeFilterItem,
                                    outcomeGroups = pair.second.outcomeGroups.value.values.toList(),
                                    coefficientStateChange = outcomesKfStateChange,
                                    latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                                    outcomeInProgress = outcomeInProgress,
                                    outcomeIsAdded = outcomeIsAdded,
                                    appSettingsState = appSettingsState,
                                ),
                                appSettingsState = appSettingsState,
                                isLastDepEvent = depEventsList.size - 1 == index,
                                timeMark = timeMark,
                            )
                            // Dependent outcomes use the same filter, coefficient maps and cart
                            // lookups as their parent's outcomes.
                            add(element = depEventItemUi)
                        }
                    }
                }
            }
            // The spacer is appended once, after all championships, only while the cart count is
            // above zero.
            if (cartState.betInCartCountProvider() > 0) {
                add(element = BetslipEmptySpaceUiModel(uniqueId = null))
            }
        }

        // The filter row uses the same checked template as the outcome rows, so the highlighted
        // filter matches the outcomes shown.
        val uiModelOutcomeFilterUiModel =
            createOutcomeFilterUiModel(
                checkedOutcomeGroupId = loadedState.outcomeFilterState.checkedOutcomeFilterItem,
                setOfTemplateIds = loadedState.outcomeFilterState.items
            )

        // When the list is not empty, the Loaded model holds the filter items, the row list and
        // the display mode.
        Model.Loaded(
            outcomeFilterItems = uiModelOutcomeFilterUiModel,
            items = listItems,
            eventsDisplayingType = when (appSettingsState.eventsDisplayingType()) {
                // The when over the enum has no else branch, so a new display type must be mapped
                // here before this compiles.
                EventsDisplayingType.TABLE -> EventsDisplayingTypeUiModel.Table
                EventsDisplayingType.LIST -> EventsDisplayingTypeUiModel.List
            }
        )
    }
    // An Empty store state gives the same Empty model as a loaded state with no championships.
    FavoritesScreenLineStore.State.Empty -> Model.Empty
} }
