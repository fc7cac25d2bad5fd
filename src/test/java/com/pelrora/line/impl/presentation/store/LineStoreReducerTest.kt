/*
 * A plain JUnit test of the line store's reducer. It first reduces the initial state with an
 * initialisation message, so that both championships are loaded and open. It then reduces a
 * full-data update whose line keeps only one championship and whose structural changes carry the
 * removed one. The assertions read the resulting list state: the new line, the championships still
 * open and the direction each outcome's odds moved in.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData
import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.Sport
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.models.outcome.OutcomeRowId
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import org.junit.Assert.assertEquals
import org.junit.Test

class LineStoreReducerTest {

    /**
     * Both championships belong to sport 1. Only championship 11 survives the update.
     */
    private val sportId = SportId(1)
    private val kept = ChampionshipId(sportId, 11)
    private val removed = ChampionshipId(sportId, 10)

    /**
     * Fills every field except the id with fixed values, so two championships with the same id
     * compare equal.
     */
    private fun championship(id: ChampionshipId) = Championship(
        id, "Champ ${id.value}", 0, 0, false, 0L, emptyMap(), emptyList(), null, false, 0, null
    )

    /**
     * Builds a single football sport that holds the given championships.
     */
    private fun line(vararg ids: ChampionshipId) = LineSports(
        mapOf(sportId to Sport(sportId, "Football", 1, Championships(ids.associateWith(::championship))))
    )

    @Test
    fun serverUpdateReplacesTheLineDropsRemovedChampionshipsAndMarksMovedCoefficients() {
        val reducer = LineStoreReducer()
        // The reducer's `reduce` is an extension inside it, so `with(reducer)` is needed to call
        // it.
        val loaded = with(reducer) {
            LineStore.State.Initial.reduce(
                LineStoreFactory.Message.InitializationSuccess(
                    isSettingsDefault = true, checkedSportId = sportId, lineSports = line(removed, kept),
                    scrollToSportWithId = null, scrollToChampionshipWithId = null, scrollToEventWithId = null,
                    openedChampionships = setOf(removed, kept), dependEvents = emptyMap(),
                    lineAnalyticsState = LineAnalyticsState(Line2AnalyticsDisplayingScreenData()), timeMark = 0L
                )
            )
        }
        // Names an outcome in event 5 of the kept championship.
        val outcome = OutcomeId(
            EventId(kept, 5), TemplateId("1"), TemplateBlockId("b"), TemplateBlockName("W1"), OutcomeRowId(1), null, null, null
        )
        // The new line lacks championship 10, and the coefficient of the outcome went up.
        val update = LineStoreFactory.Message.UpdateAllData(
            lineSports = line(kept),
            dependEvents = emptyMap(),
            updatedOutcomes = mapOf(outcome to CoefficientStateChange.Up),
            structuralChanges = StructuralChanges(
                emptySet(), emptySet(), emptySet(), setOf(removed), emptySet(), emptySet(), emptySet(), emptySet()
            )
        )

        // A full-data update on a loaded state is expected to yield another loaded state, and the
        // cast fails otherwise.
        val updated = with(reducer) { loaded.reduce(update) } as LineStore.State.Loaded

        assertEquals(line(kept), updated.lineItemsListState.lineSports)
        // Only the kept championship is still open.
        assertEquals(setOf(kept), updated.lineItemsListState.openedChampionships)
        // The moved coefficient is marked with its direction, ready for display.
        assertEquals(CoefficientStateChange.Up, updated.lineItemsListState.outcomesKfStateChange[outcome])
    }
}
