/*
 * Turns each store message into the next line scoreboard state, as a pure function of the current
 * state and one message. The top-level reduce picks a private helper by message type, and each
 * helper branches on the four state variants: Loading, Success, Error and Finished. Messages that
 * edit content act only on Success and return other states unchanged. Loading, failure and finish
 * messages move between variants and carry the event ids, the selected filters and the
 * authorization flag across.
 */
package bc.modules.features.bl.line.scoreboard

import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardSelectedFiltersDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupDefaultState
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import com.arkivanov.mvikotlin.core.store.Reducer
import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardReducer : Reducer<State, Message> {

    /**
     * The when covers the sealed Message type exhaustively, so a new message will not compile
     * until it gets a branch here.
     */
    override fun State.reduce(msg: Message): State = when (msg) {
        is Message.EventLoaded -> reduce(msg)
        is Message.EventLoadedFail -> reduce(msg)
        Message.EventLoading -> reduceEventLoading()
        is Message.OutcomesFiltered -> reduce(msg)
        Message.HideToolbarSearch -> reduceHideToolbarSearch()
        is Message.OnToolbarInputSearchText -> reduce(msg)
        Message.ShowToolbarSearch -> reduceShowToolbarSearch()
        is Message.UserAuthorizationChanged -> reduceUserAuthorizationChanged(msg)
        is Message.OutcomeGroupClicked -> reduce(msg)
        Message.EventFinished -> reduceEventFinished()
        is Message.ResetOutcomesCoefficientStateChange -> reduceOutcomeResetChanges(message = msg)
    }

    /**
     * Over Success, a reload replaces the content but keeps the open and closed groups, the search
     * flag and text, authorization and depEventId. From Error or Loading it builds a fresh Success
     * with only default-open main groups opened. Finished ignores late loads.
     */
    private fun State.reduce(msg: Message.EventLoaded): State = when (this) {
        is State.Success -> {
            // Keep the checked filter while it is still offered, otherwise fall back to "all"
            val checkedFilterId = if (msg.filters.any { it.id.value == selectedFiltersDomain.checkedFilterId.toLong() }) {
                // Filter ids are Long values compared against the Int selection, so the selection
                // is widened with toLong before comparing.
                selectedFiltersDomain.checkedFilterId
            } else {
                LineScoreboardFilterDomain.AllFilter.id.value.toInt()
            }
            // The dependent selection is kept only when the previous checked filter is the
            // statistics filter; any other checked filter clears it to null.
            val dependsCheckedFilterId =
                if (selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()) {
                    // A local copy of the nullable property lets the lambda below do the null
                    // check before calling toLong.
                    val dependsCheckedFilterId = selectedFiltersDomain.dependsCheckedFilterId
                    if (msg.dependsFilters.any {
                            dependsCheckedFilterId != null && it.id.value == dependsCheckedFilterId.toLong()
                        }) {
                        selectedFiltersDomain.dependsCheckedFilterId
                    } else {
                        // If the old dependent filter is no longer offered, the first one is
                        // chosen. For example, an old id 5 with offered ids [7, 9] gives 7, and an
                        // empty list gives null.
                        msg.dependsFilters.firstOrNull()?.id?.value?.toInt()
                    }
                } else {
                    null
                }
            // Fields not listed keep their current values, so user-driven UI state survives a
            // refresh.
            copy(
                scoreboard = msg.event,
                mainGroups = msg.mainGroups,
                depGroups = msg.depGroups,
                filteredGroups = msg.filteredGroups,
                changedOutcomes = msg.changedOutcomes,
                filters = msg.filters,
                dependsFilters = msg.dependsFilters,
                selectedFiltersDomain = LineScoreboardSelectedFiltersDomain(
                    checkedFilterId = checkedFilterId,
                    dependsCheckedFilterId = dependsCheckedFilterId
                ),
            )
        }

        is State.Error,
        is State.Loading,
            -> State.Success(
            scoreboard = msg.event,
            mainGroups = msg.mainGroups,
            depGroups = msg.depGroups,
            filteredGroups = msg.filteredGroups,
            openOutcomesGroups = msg.mainGroups.filter { it.outcomeGroupState == LineScoreboardOutcomesGroupDefaultState.Open }
                .toSet(),
            closedOutcomesGroups = setOf(),
            changedOutcomes = msg.changedOutcomes,
            filters = msg.filters,
            dependsFilters = msg.dependsFilters,
            selectedFiltersDomain = LineScoreboardSelectedFiltersDomain(
                checkedFilterId = msg.checkedFilterId,
                dependsCheckedFilterId = msg.dependsCheckedFilterId,
            ),
            isSearch = false,
            toolbarSearchText = "",
            isUserAuthorized = isUserAuthorized,
            depEventId = depEventId(),
        )

        is State.Finished -> this
    }

    /**
     * Any state becomes Error and keeps its filter selection. Finished has no selection to carry,
     * so it falls back to a default LineScoreboardSelectedFiltersDomain.
     */
    private fun State.reduce(msg: Message.EventLoadedFail): State.Error {
        val selectedFiltersDomain = when (this) {
            is State.Error -> selectedFiltersDomain
            is State.Finished -> LineScoreboardSelectedFiltersDomain()
            is State.Loading -> selectedFiltersDomain
            is State.Success -> selectedFiltersDomain
        }
        return State.Error(
            eventId = msg.eventId,
            depEventId = msg.depEventId,
            errorMessage = msg.errorMessage,
            selectedFiltersDomain = selectedFiltersDomain,
            isUserAuthorized = isUserAuthorized,
        )
    }

    /**
     * Replaces only the filtered groups, the selection and the search text; outside Success the
     * message is dropped.
     */
    private fun State.reduce(msg: Message.OutcomesFiltered): State = when (this) {
        is State.Error -> this
        is State.Finished -> this
        is State.Loading -> this
        is State.Success -> {
            val selectedFiltersDomain = LineScoreboardSelectedFiltersDomain(
                checkedFilterId = msg.checkedFilterId,
                dependsCheckedFilterId = msg.dependsCheckedFilterId,
            )
            copy(
                filteredGroups = msg.filteredOutcomeGroups,
                selectedFiltersDomain = selectedFiltersDomain,
                toolbarSearchText = msg.searchText,
            )
        }
    }

    /**
     * The message carries the complete open and closed sets, which replace the current ones rather
     * than toggling a single group.
     */
    private fun State.reduce(msg: Message.OutcomeGroupClicked): State = when (this) {
        is State.Error -> this
        is State.Finished -> this
        is State.Loading -> this
        is State.Success -> {
            copy(
                openOutcomesGroups = msg.openedOutcomeGroups,
                closedOutcomesGroups = msg.closedOutcomeGroups,
            )
        }
    }

    /**
     * Keeps the ids, filters and authorization so that a later EventLoaded or EventLoadedFail can
     * restore them. From Success the event id is taken from the loaded scoreboard's main event.
     */
    private fun State.reduceEventLoading() = when (this) {
        is State.Finished -> this
        is State.Loading -> this
        is State.Error -> State.Loading(
            eventId = eventId,
            depEventId = depEventId,
            selectedFiltersDomain = selectedFiltersDomain,
            isUserAuthorized = isUserAuthorized,
        )

        is State.Success -> State.Loading(
            eventId = scoreboard.mainEvent.eventId,
            depEventId = depEventId,
            selectedFiltersDomain = selectedFiltersDomain,
            isUserAuthorized = isUserAuthorized,
        )
    }

    /**
     * Search mode can only be entered once data is shown.
     */
    private fun State.reduceShowToolbarSearch() = when (this) {
        is State.Error -> this
        is State.Finished -> this
        is State.Loading -> this
        is State.Success -> copy(isSearch = true)
    }

    /**
     * Hiding also clears the text, so the next search starts empty.
     */
    private fun State.reduceHideToolbarSearch() = when (this) {
        is State.Error -> this
        is State.Loading -> this
        is State.Finished -> this
        is State.Success -> copy(isSearch = false, toolbarSearchText = "")
    }

    private fun State.reduce(msg: Message.OnToolbarInputSearchText) = when (this) {
        is State.Error -> this
        is State.Loading -> this
        is State.Finished -> this
        is State.Success -> copy(toolbarSearchText = msg.searchText)
    }

    /**
     * Every state becomes Finished. The scoreboard is kept only when one was loaded (Success, or
     * already Finished) and is null otherwise.
     */
    private fun State.reduceEventFinished() = State.Finished(
        isUserAuthorized = isUserAuthorized,
        eventId = when (this) {
            is State.Error -> eventId
            is State.Finished -> eventId
            is State.Loading -> eventId
            is State.Success -> scoreboard.mainEvent.eventId
        },
        scoreboard = when (this) {
            is State.Error -> null
            is State.Finished -> scoreboard
            is State.Loading -> null
            is State.Success -> scoreboard
        },
    )

    /**
     * Each branch calls its own variant's copy because the sealed State offers none of its own.
     * The variant never changes, only the flag.
     */
    private fun State.reduceUserAuthorizationChanged(msg: Message.UserAuthorizationChanged) =
        when (this) {
            is State.Error -> copy(isUserAuthorized = msg.isUserAuthorized)
            is State.Finished -> copy(isUserAuthorized = msg.isUserAuthorized)
            is State.Loading -> copy(isUserAuthorized = msg.isUserAuthorized)
            is State.Success -> copy(isUserAuthorized = msg.isUserAuthorized)
        }

    /**
     * Finished carries no dependent event id, so it yields null.
     */
    private fun State.depEventId(): Int? = when (this) {
        is State.Error -> depEventId
        is State.Finished -> null
        is State.Loading -> depEventId
        is State.Success -> depEventId
    }

    /**
     * Drops the given outcome ids from the changed-outcomes map, clearing their recorded
     * coefficient change. Only the message's keys are used, and ids that are absent are ignored.
     */
    private fun State.reduceOutcomeResetChanges(
        message: Message.ResetOutcomesCoefficientStateChange,
    ): State {
        return when (this) {
            is State.Error -> this
            is State.Finished -> this
            is State.Loading -> this
            is State.Success -> {
                // Editing a new mutable map leaves the previous state's map unchanged.
                val changedOutcomesState = changedOutcomes.toMutableMap()
                message.resetUpdatedOutcomes.keys.onEach {
                    changedOutcomesState.remove(it)
                }
                copy(changedOutcomes = changedOutcomesState)
            }
        }
    }
}
