/*
 * Builds the line scoreboard store by delegating the LineScoreboardStore interface to a store
 * created by MVIKotlin's StoreFactory, wired to the injected executor factory and reducer. The
 * store starts in Loading with ids taken from the screen parameters. On start the bootstrapper
 * dispatches two actions to the executor, one to load the data and one to watch authorization. The
 * nested Action and Message types form the internal protocol: actions come from the bootstrapper,
 * and messages are what the executor emits for LineScoreboardReducer to fold into state.
 */
package bc.modules.features.bl.line.scoreboard

import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardSelectedFiltersDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

import me.tatarka.inject.annotations.Inject

internal const val STORE_NAME = "LineScoreboardStore"

class LineScoreboardStoreFactory @Inject constructor(
    private val executorFactory: LineScoreboardExecutorFactory,
    private val reducer: LineScoreboardReducer,
    private val mviKotlinStoreFactory: StoreFactory,
    private val lineScoreboardParams: LineScoreboardParams
) {
    /**
     * Each call creates a new store with a fresh executor; the empty object body only makes the
     * delegated MVIKotlin store satisfy LineScoreboardStore. The bootstrapper property is set
     * during construction, so it is ready here even though it is declared below.
     */
    fun create(): LineScoreboardStore =
        object : LineScoreboardStore,
            Store<LineScoreboardStore.Intent,
                    LineScoreboardStore.State,
                    LineScoreboardStore.Label> by mviKotlinStoreFactory.create(
            name = "LineScoreboardStore",
            bootstrapper = bootstrapper,
            initialState = getInitialState(),
            executorFactory = executorFactory.create(),
            reducer = reducer
        ) {}

    /**
     * SimpleBootstrapper dispatches these in order when the store initializes, InitData before
     * ObserveIsUserAuthorized.
     */
    private val bootstrapper =
        SimpleBootstrapper(
            Action.InitData,
            Action.ObserveIsUserAuthorized
        )

    /**
     * Actions go only to the executor and never reach the reducer.
     */
    sealed interface Action {
        data object InitData : Action
        data object ObserveIsUserAuthorized : Action
    }

    /**
     * The dependent event id is reused as the initial dependent filter id, and checkedFilterId
     * keeps its default. Authorization starts false until a UserAuthorizationChanged message
     * updates it.
     */
    private fun getInitialState(): LineScoreboardStore.State {
        val eventId = lineScoreboardParams.eventId
        val depEventId = lineScoreboardParams.depEventId
        val selectedFilters = LineScoreboardSelectedFiltersDomain(
            dependsCheckedFilterId = depEventId
        )
        return LineScoreboardStore.State.Loading(
            eventId = eventId,
            depEventId = depEventId,
            selectedFiltersDomain = selectedFilters,
            isUserAuthorized = false
        )
    }

    /**
     * Messages are the reducer's only input, and each one has its own branch in
     * LineScoreboardReducer.
     */
    sealed interface Message {
        data class UserAuthorizationChanged(
            val isUserAuthorized: Boolean
        ) : Message

        data object EventFinished : Message

        data object EventLoading : Message

        /**
         * checkedFilterId and dependsCheckedFilterId are used only when leaving Loading or Error.
         * A reload over Success works out the selection again from the current one.
         */
        data class EventLoaded(
            val event: LineScoreboardDomain,
            val mainGroups: List<LineScoreboardOutcomesGroup>,
            val depGroups: List<LineScoreboardOutcomesGroup>,
            val filteredGroups: List<LineScoreboardOutcomesGroup>,
            val filters: List<LineScoreboardFilterDomain>,
            val dependsFilters: List<LineScoreboardFilterDomain.GroupFilter>,
            val changedOutcomes: Map<OutcomeId, CoefficientStateChange>,
            val checkedFilterId: Int,
            val dependsCheckedFilterId: Int?,
        ) : Message

        /**
         * The ids are stored in Error so that a later EventLoading can rebuild Loading from them.
         */
        data class EventLoadedFail(
            val eventId: EventId,
            val depEventId: Int?,
            val errorMessage: String?
        ) : Message

        /**
         * The groups arrive already filtered, and the reducer stores them without recomputing.
         */
        data class OutcomesFiltered(
            val checkedFilterId: Int,
            val dependsCheckedFilterId: Int?,
            val filteredOutcomeGroups: List<LineScoreboardOutcomesGroup>,
            val searchText: String
        ) : Message

        data class OutcomeGroupClicked(
            val openedOutcomeGroups: Set<LineScoreboardOutcomesGroup>,
            val closedOutcomeGroups: Set<LineScoreboardOutcomesGroup>
        ) : Message

        data object ShowToolbarSearch: Message

        data object HideToolbarSearch: Message

        data class OnToolbarInputSearchText(
            val searchText: String
        ) : Message

        /**
         * The reducer reads only the keys; the values are ignored.
         */
        data class ResetOutcomesCoefficientStateChange(
            val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>
        ) : Message
    }

}
