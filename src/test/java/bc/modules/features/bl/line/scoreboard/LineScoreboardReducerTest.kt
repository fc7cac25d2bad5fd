/*
 * Feeds a LineScoreboardReducer hand-built messages and checks the Success states it returns. A
 * scoreboard with one open group, one closed group and one dependent group is loaded from a
 * Loading state. The loaded state is then filtered and, separately, reloaded with a new dependent
 * group. The assertions check which groups each state holds, which groups start open, the auth
 * flag carried over from Loading, and that filtering records its filter id and search text.
 */
package bc.modules.features.bl.line.scoreboard

import bc.modules.features.api.line.scoreboard.model.ImageType
import bc.modules.features.api.line.scoreboard.model.LineScoreboardChampionshipNameDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardImageInfoDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardSelectedFiltersDomain
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardCommentDomain
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardEventStatus
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardMainEventDomain
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardTeamDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupDefaultState
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupName
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupOrder
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupType
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupVisibility
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.templates.api.domain.models.TemplateId
import org.junit.Assert.assertEquals
import org.junit.Test

class LineScoreboardReducerTest {

    /**
     * One event id is shared by the event and every group, so all groups belong to the loaded
     * event.
     */
    private val eventId = EventId(ChampionshipId(SportId(1), 10), 5)

    /**
     * Builds groups that differ only by template id and default state; the name reuses the
     * template string, and visibility, order and data are empty.
     */
    private fun group(template: String, state: LineScoreboardOutcomesGroupDefaultState) = LineScoreboardOutcomesGroup(
        eventId, TemplateId(template), LineScoreboardOutcomesGroupType.MainOutcome, LineScoreboardOutcomesGroupName(template),
        state, LineScoreboardOutcomesGroupVisibility(emptyList()), LineScoreboardOutcomesGroupOrder(0),
        LineScoreboardOutcomesGroupData.Data(emptyList())
    )

    @Test
    fun loadedEventShowsItsGroupsOpensDefaultOpenOnesAndFilteringKeepsTheSearchText() {
        // Both teams reuse one team record, and the second is renamed to B through copy.
        val team = LineScoreboardTeamDomain("A", "", "")
        val mainEvent = LineScoreboardMainEventDomain(
            eventId, team, team.copy(teamName = "B"), false, StartedTime.Empty, false,
            LineScoreboardCommentDomain("", "", "", "", ""), false, false, LineScoreboardEventStatus.Active, "", emptyList()
        )
        val empty = ImageType.EmptyImage
        // Groups 1 and 3 default to Open and group 2 to Closed, which shapes the initial open set.
        val open = group("1", LineScoreboardOutcomesGroupDefaultState.Open)
        val closed = group("2", LineScoreboardOutcomesGroupDefaultState.Closed)
        val dep = group("3", LineScoreboardOutcomesGroupDefaultState.Open)
        val scoreboard = LineScoreboardDomain(
            LineScoreboardChampionshipNameDomain("Cup"), mainEvent, LineScoreboardImageInfoDomain(empty, empty, empty, empty),
            emptyList(), emptyList(), listOf(open, closed), listOf(dep)
        )
        val reducer = LineScoreboardReducer()
        // This is the starting state; the only Boolean it is given is true, and the loaded state
        // is expected to report the user as authorized.
        val loading = LineScoreboardStore.State.Loading(eventId, null, LineScoreboardSelectedFiltersDomain(), true)

        // reduce is an extension declared in the reducer, so with(reducer) brings it into scope;
        // the cast fails unless loading produced Success.
        val loaded = with(reducer) {
            // Passes the groups [open, closed], the dependent groups [dep] and the filtered groups
            // [closed], which the assertions read back later.
            loading.reduce(
                LineScoreboardStoreFactory.Message.EventLoaded(
                    scoreboard, listOf(open, closed), listOf(dep), listOf(closed), emptyList(), emptyList(), emptyMap(), 26, null
                )
            )
        } as LineScoreboardStore.State.Success
        // Filtering starts from the loaded state, not the reloaded one, so the two results are
        // independent.
        val filtered = with(reducer) {
            // Uses filter id -2, no groups and the search text "tot"; the expected state has no
            // filtered groups and keeps both -2 and "tot".
            loaded.reduce(LineScoreboardStoreFactory.Message.OutcomesFiltered(-2, null, emptyList(), "tot"))
        } as LineScoreboardStore.State.Success

        // A reload of the shown event brings its new dependent groups too.
        val newDep = group("4", LineScoreboardOutcomesGroupDefaultState.Open)
        // Reduces the same loaded state again, so this is a reload of an event already in Success.
        val reloaded = with(reducer) {
            loaded.reduce(
                LineScoreboardStoreFactory.Message.EventLoaded(
                    scoreboard, listOf(open, closed), listOf(newDep), listOf(closed), emptyList(), emptyList(), emptyMap(), 26, null
                )
            )
        } as LineScoreboardStore.State.Success

        assertEquals(listOf(dep), loaded.depGroups)
        // The reload replaces the dependent groups rather than keeping those from the first load.
        assertEquals(listOf(newDep), reloaded.depGroups)
        assertEquals(listOf(closed), loaded.filteredGroups)
        // Only open is in the set: closed stays shut by its default, and dep is left out even
        // though it defaults to Open.
        assertEquals(setOf(open), loaded.openOutcomesGroups)
        // The auth flag is carried over from the Loading state.
        assertEquals(true, loaded.isUserAuthorized)
        // Filtering with an empty group list empties filteredGroups instead of leaving [closed].
        assertEquals(emptyList<LineScoreboardOutcomesGroup>(), filtered.filteredGroups)
        assertEquals("tot", filtered.toolbarSearchText)
        assertEquals(-2, filtered.selectedFiltersDomain.checkedFilterId)
    }
}
