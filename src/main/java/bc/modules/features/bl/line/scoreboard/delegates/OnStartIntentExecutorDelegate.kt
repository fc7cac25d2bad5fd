/*
 * Loads a scoreboard event on start and keeps it current by subscribing to the items-list use case
 * for the event id. Each result becomes store messages or navigation labels. Both initial and
 * updated successes re-check the selected dependent filter against the fresh filters, derive the
 * main filter and refilter the groups. They then dispatch EventLoaded, or EventFinished for any
 * status other than Active, Paused or Break. Updated outcomes are also emitted into a shared flow,
 * and a single reseter coroutine per delegate turns each emitted snapshot into a reset message
 * five seconds later.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.exeptions.LineEventFinishedException
import bc.modules.features.api.line.scoreboard.exeptions.LineScoreboardNoMainEventException
import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardEventStatus
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import me.tatarka.inject.annotations.Inject

internal class OnStartIntentExecutorDelegate @Inject constructor(
	private val lineScoreboardUseCase: IGetItemsListDomainUseCase<LineScoreboardDomain, Events, in ItemsListDomainRequestType.ByEventId>,
	private val sharedDelegate : FilterGroupOutcomesSharedDelegate
) : IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> {

	/**
	 * Holds the running reseter coroutine, or null when none is running; it is cleared on
	 * completion, including cancellation, so a later load can start a fresh one.
	 */
	private var onOutcomesChangeStateReseterJob: Job? = null

	/**
	 * Carries each update's changed-outcome map to the reseter; it has no replay, so a snapshot
	 * emitted while no reseter is collecting is not kept.
	 */
	private val mutableStateFlow =
		MutableSharedFlow<Map<OutcomeId, CoefficientStateChange>>()

	override fun canProcess(intent: LineScoreboardStore.Intent): Boolean =
		intent is LineScoreboardStore.Intent.OnStart

	override suspend fun executeIntent(
		intent: LineScoreboardStore.Intent,
		executor: DelegationSuspendExecutor<LineScoreboardStore.Intent, *, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>,
		scope: CoroutineScope
	) {

		if (intent !is LineScoreboardStore.Intent.OnStart) return


		// The event id is read from whichever state carries it; Finished has none and is handled
		// below without loading.
		val eventId = when (val state = executor.state()) {
			is LineScoreboardStore.State.Error -> state.eventId
			is LineScoreboardStore.State.Loading -> state.eventId
			is LineScoreboardStore.State.Success -> state.scoreboard.mainEvent.eventId
			is LineScoreboardStore.State.Finished -> null
		}

		when (val state = executor.state()) {
			is LineScoreboardStore.State.Error,
			is LineScoreboardStore.State.Success,
			is LineScoreboardStore.State.Loading -> {
				// eventId is null only when the first read found Finished. In that case
				// requireNotNull throws IllegalArgumentException with the given message; otherwise
				// it smart-casts eventId to non-null for loadEvent.
				requireNotNull(
					value = eventId,
					lazyMessage = { "Передан пустой id события. Невозможно загрузить событие" }
				)

				executor.dispatch(LineScoreboardStoreFactory.Message.EventLoading)
				// loadEvent collects the use-case flow in this coroutine, so this call suspends
				// for as long as that flow keeps emitting.
				loadEvent(executor, scope, eventId = eventId)
			}

			is LineScoreboardStore.State.Finished -> {
				executor.dispatch(LineScoreboardStoreFactory.Message.EventFinished)
			}

		}

	}

	private suspend fun loadEvent(
		executor: DelegationSuspendExecutor<LineScoreboardStore.Intent, *, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>,
		scope: CoroutineScope,
		eventId: EventId
	) {
		val itemsListDomainRequestType = ItemsListDomainRequestType.ByEventId(eventId = eventId)

		// The use case receives a lambda rather than a snapshot, so every call maps the store
		// state current at that moment.
		val selectedChampionshipsChangeFlow =
			lineScoreboardUseCase.initialize(
				requestType = itemsListDomainRequestType,
				getUpdaterItemsListDomainState = {
					toUpdateStrategyItemsListDomainState(state = executor.state())
				}
			)

		selectedChampionshipsChangeFlow.collect {
			when (it) {
				is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
					// A failed first load records the event id, the currently selected dependent
					// filter id and the throwable's message, which may be null.
					executor.dispatch(
						LineScoreboardStoreFactory.Message.EventLoadedFail(
						eventId = eventId,
						depEventId = getDepFilterId(executor.state),
						errorMessage = it.throwable.message
						)
					)
				}

				// Both the version error and the blocking error wait 300 ms before publishing
				// their navigation label.
				ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
					delay(DELAY_IN_300)
					executor.publish(LineScoreboardStore.Label.NavigateToUpdaterScreen)
				}

				ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
					delay(DELAY_IN_300)
					executor.publish(LineScoreboardStore.Label.NavigateToBlockScreen)
				}

				is ItemsListDomainUseCaseResultV2.InitializeSuccess -> {
					// The dependent filter stays selected only if its id is still among the fresh
					// statistic filters; otherwise it becomes null and the main filter falls back
					// to the state's choice.
					val selectedDepFilterId =
						checkStateDepFilterInDepFilters(executor.state, it.sports.statisticFilters)

					val selectedMainFilterDomain =
						getMainFilterByDepFilter(executor.state, selectedDepFilterId)

					val state = executor.state()

					// Only Success keeps search text; in every other state the groups are filtered
					// with an empty query.
					val toolbarSearchText = when (state) {
						is LineScoreboardStore.State.Error -> ""
						is LineScoreboardStore.State.Loading -> ""
						is LineScoreboardStore.State.Success -> state.toolbarSearchText
						is LineScoreboardStore.State.Finished -> ""
					}

					val mainGroups = sharedDelegate.filterGroups(
						mainGroups = it.sports.mainGroups,
						depGroups = it.sports.dependsGroups,
						checkedFilterId = selectedMainFilterDomain,
						depCheckFilterId = selectedDepFilterId,
						searchText = toolbarSearchText ,
						sportId = it.sports.mainEvent.eventId.championshipId.sportId.value
					)

					// Only Active, Paused and Break keep the scoreboard shown; any other status
					// dispatches EventFinished instead of the loaded data.
					when (it.sports.mainEvent.eventStatus) {
						LineScoreboardEventStatus.Active,
						LineScoreboardEventStatus.Paused,
						LineScoreboardEventStatus.Break -> {
							// Both raw group lists are stored alongside the filtered ones, and
							// changedOutcomes is empty here, unlike updates, which pass the use
							// case's changed map.
							executor.dispatch(
								LineScoreboardStoreFactory.Message.EventLoaded(
									event = it.sports,
									mainGroups = it.sports.mainGroups,
									depGroups = it.sports.dependsGroups,
									filteredGroups = mainGroups,
									filters = it.sports.filters,
									dependsFilters = it.sports.statisticFilters,
									changedOutcomes = emptyMap(),
									checkedFilterId = selectedMainFilterDomain,
									dependsCheckedFilterId = selectedDepFilterId
								)
							)

							// The pause sits after EventLoaded and before the scroll label, so the
							// selected filters are already in the state when the scroll is
							// requested.
							delay(timeMillis = DELAY_IN_300)

							val mainFilterIndex = it.sports.filters.indexOfFirst { mainFilterItem ->
								mainFilterItem.id.value.toInt() == selectedMainFilterDomain
							}

							// indexOfFirst yields -1 when nothing matches, and -1 is published as
							// is. With no selected dependent filter the predicate is false for
							// every item, so the position is -1; with id 12 and filter ids [5, 12]
							// it is 1.
							val selectedDepFilterIndex = it.sports.statisticFilters
								.indexOfFirst { statistics ->
									selectedDepFilterId != null &&
											statistics.id.value.toInt() == selectedDepFilterId
								}

							executor.publish(
								LineScoreboardStore.Label.ScrollFilterToSelected(
									mainFilterPosition = mainFilterIndex,
									depFilterPosition = selectedDepFilterIndex
								)
							)

							// The reseter is started on both branches; if one is already active
							// the call does nothing.
							subscribeOnOutcomesChangeStateReseter(executor, scope)
						}

						else -> {
							executor.dispatch(LineScoreboardStoreFactory.Message.EventFinished)
							subscribeOnOutcomesChangeStateReseter(executor, scope)
						}
					}
				}

				is ItemsListDomainUseCaseResultV2.UpdatedError -> {

					// Only these two exceptions end the event; no message is dispatched for any
					// other update error.
					if (it.throwable is LineScoreboardNoMainEventException) {
						executor.dispatch(LineScoreboardStoreFactory.Message.EventFinished)
					}

					if (it.throwable is LineEventFinishedException) {
						executor.dispatch(LineScoreboardStoreFactory.Message.EventFinished)
					}
				}

				is ItemsListDomainUseCaseResultV2.UpdatedSuccess -> {

					val selectedDepFilterId =
						checkStateDepFilterInDepFilters(executor.state, it.sports.statisticFilters)

					val selectedMainFilterDomain =
						getMainFilterByDepFilter(executor.state, selectedDepFilterId)

					// Groups are refiltered only in Success; in the other states the unfiltered
					// main groups are passed as filteredGroups.
					val mainGroups = when (val state = executor.state()) {

						is LineScoreboardStore.State.Error -> it.sports.mainGroups
						is LineScoreboardStore.State.Loading -> it.sports.mainGroups
						is LineScoreboardStore.State.Success -> {
							sharedDelegate.filterGroups(
								mainGroups = it.sports.mainGroups,
								depGroups = it.sports.dependsGroups,
								checkedFilterId = selectedMainFilterDomain,
								depCheckFilterId = selectedDepFilterId,
								searchText = state.toolbarSearchText,
								sportId = state.scoreboard.mainEvent.eventId.championshipId.sportId.value
							)
						}

						is LineScoreboardStore.State.Finished -> it.sports.mainGroups
					}

					when (it.sports.mainEvent.eventStatus) {
						LineScoreboardEventStatus.Active,
						LineScoreboardEventStatus.Paused,
						LineScoreboardEventStatus.Break -> {
							executor.dispatch(
								LineScoreboardStoreFactory.Message.EventLoaded(
									event = it.sports,
									mainGroups = it.sports.mainGroups,
									depGroups = it.sports.dependsGroups,
									filteredGroups = mainGroups,
									filters = it.sports.filters,
									dependsFilters = it.sports.statisticFilters,
									changedOutcomes = it.updatedOutcomes,
									checkedFilterId = selectedMainFilterDomain,
									dependsCheckedFilterId = selectedDepFilterId
								)
							)

							// The emit follows the dispatch, so the changed markers are in the
							// state before their five-second reset countdown starts in the
							// reseter.
							mutableStateFlow.emit(value = it.updatedOutcomes)

						}

						else -> {
							executor.dispatch(LineScoreboardStoreFactory.Message.EventFinished)
						}
					}
				}
			}
		}
	}

	fun getDepFilterId(getState: () -> LineScoreboardStore.State): Int? {
		val state = getState()
		return when (state) {
			is LineScoreboardStore.State.Error -> state.selectedFiltersDomain.dependsCheckedFilterId
			is LineScoreboardStore.State.Loading -> state.selectedFiltersDomain.dependsCheckedFilterId
			is LineScoreboardStore.State.Success -> state.selectedFiltersDomain.dependsCheckedFilterId
			is LineScoreboardStore.State.Finished -> null
		}
	}

	/**
	 * Maps the store state for the use case: Loading to Initial, Success to InitializedSuccess,
	 * and both Error and Finished to UpdatedError.
	 */
	private fun toUpdateStrategyItemsListDomainState(state: LineScoreboardStore.State): UpdaterItemsListDomainState =
		when (state) {
			is LineScoreboardStore.State.Loading -> UpdaterItemsListDomainState.Initial
			is LineScoreboardStore.State.Error -> UpdaterItemsListDomainState.UpdatedError
			is LineScoreboardStore.State.Success -> UpdaterItemsListDomainState.InitializedSuccess
			is LineScoreboardStore.State.Finished -> UpdaterItemsListDomainState.UpdatedError
		}


	/**
	 * A selected dependent filter forces the statistics filter as the main filter. For example,
	 * depCheckFilterId 7 gives the statistics filter id, while null in a Loading state with
	 * checkedFilterId 3 gives 3.
	 */
	fun getMainFilterByDepFilter(
		getState: () -> LineScoreboardStore.State,
		depCheckFilterId: Int?
	): Int {
		return if (depCheckFilterId != null) {
			LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()
		} else {
			when (val state = getState()) {
				is LineScoreboardStore.State.Loading -> state.selectedFiltersDomain.checkedFilterId
				// Without selected filters in the state a fixed default main filter is used
				is LineScoreboardStore.State.Error -> 26L
				is LineScoreboardStore.State.Success -> state.selectedFiltersDomain.checkedFilterId
				is LineScoreboardStore.State.Finished -> 26L
			}.toInt()
		}
	}

	/**
	 * Returns the state's dependent filter id only if some filter in depFilters has that id. For
	 * example, state id 12 with filter ids [5, 12] gives 12; [5] or an empty list gives null, and
	 * a null state id gives null.
	 */
	fun checkStateDepFilterInDepFilters(
		getState: () -> LineScoreboardStore.State,
		depFilters: List<LineScoreboardFilterDomain.GroupFilter>,
	): Int? {
		val selectedDepFilterId = getDepFilterId(getState)

		return if (selectedDepFilterId != null) {
			val id = selectedDepFilterId
			if (depFilters.isNotEmpty()) {
				var isContainsDepFilterInList = false
				for (group in depFilters) {
					if (group.id.value.toInt() == id) {
						isContainsDepFilterInList = true
						break
					}
				}
				if (isContainsDepFilterInList) {
					selectedDepFilterId
				} else {
					null
				}
			} else {
				null
			}
		} else {
			null
		}
	}

	private fun subscribeOnOutcomesChangeStateReseter(
		executor: DelegationSuspendExecutor<LineScoreboardStore.Intent, *, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>,
		scope: CoroutineScope
	) {
		// A new reseter starts only when none exists or the previous one is no longer active, so
		// repeated loads share one collector per delegate instance.
		if (onOutcomesChangeStateReseterJob == null ||
			onOutcomesChangeStateReseterJob?.isActive == false
		) {
			onOutcomesChangeStateReseterJob = scope.launch {
				// Every changed-outcomes snapshot is handed back after 5 s to reset the change markers
				mutableStateFlow.flatMapMerge {
					flow {
						delay(timeMillis = KF_CHANGE_DELAY)
						emit(it)
					}
				}.collect {
					executor.dispatch(LineScoreboardStoreFactory.Message.ResetOutcomesCoefficientStateChange(resetUpdatedOutcomes = it))
				}
			}.apply {
				invokeOnCompletion {
					onOutcomesChangeStateReseterJob = null
				}
			}
		}
	}
}

/**
 * Delay in milliseconds, 5000 ms being five seconds, after which a changed-outcomes snapshot is
 * handed back to reset the change markers.
 */
private const val KF_CHANGE_DELAY = 5000L

/**
 * A 300 ms delay before the navigation and scroll labels are published.
 */
private const val DELAY_IN_300 = 300L
