/*
 * Exercises the line store's reducer and the template-to-outcome mapping with hand-built models.
 * One sport holds two championships. The first test loads both through InitializationSuccess and
 * then feeds an UpdateAllData that keeps only one; the second turns a two-block template row into
 * outcome rows. The assertions rely on the models comparing by value, since the expected line is
 * rebuilt with line() rather than kept from the input.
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
import com.pelrora.line.impl.data.repositories.mappers.createOutcomeRows
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.Template
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.TemplateItem
import com.pelrora.templates.api.domain.models.Templates
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow
import com.pelrora.templates.api.domain.models.templatedata.TemplateRowId
import org.junit.Assert.assertEquals
import org.junit.Test

class LineStoreReducerTest {

    /**
     * Both championships share sport 1; kept (11) survives the update and removed (10) is dropped
     * by it.
     */
    private val sportId = SportId(1)
    private val kept = ChampionshipId(sportId, 11)
    private val removed = ChampionshipId(sportId, 10)

    /**
     * All other fields are fixed filler, so two calls with the same id build equal championships.
     */
    private fun championship(id: ChampionshipId) = Championship(
        id, "Champ ${id.value}", 0, 0, false, 0L, emptyMap(), emptyList(), null, false, 0, null
    )

    /**
     * Builds a single-sport line whose championships are keyed by their own ids. Calling
     * line(kept) twice gives equal values, which the first test's assertion depends on.
     */
    private fun line(vararg ids: ChampionshipId) = LineSports(
        mapOf(sportId to Sport(sportId, "Football", 1, Championships(ids.associateWith(::championship))))
    )

    @Test
    fun serverUpdateReplacesTheLineDropsRemovedChampionshipsAndMarksMovedCoefficients() {
        val reducer = LineStoreReducer()
        // reduce is called inside with(reducer), which brings the reducer's members into scope;
        // the initial load opens both championships.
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
        val outcome = OutcomeId(
            EventId(kept, 5), TemplateId("1"), TemplateBlockId("b"), TemplateBlockName("W1"), OutcomeRowId(1), null, null, null
        )
        // The update drops removed from lineSports, lists it in the fourth set of
        // StructuralChanges, and marks one outcome of event 5 in kept as risen.
        val update = LineStoreFactory.Message.UpdateAllData(
            lineSports = line(kept),
            dependEvents = emptyMap(),
            updatedOutcomes = mapOf(outcome to CoefficientStateChange.Up),
            structuralChanges = StructuralChanges(
                emptySet(), emptySet(), emptySet(), setOf(removed), emptySet(), emptySet(), emptySet(), emptySet()
            )
        )

        // The cast fails the test with a ClassCastException if the reducer returns anything other
        // than Loaded.
        val updated = with(reducer) { loaded.reduce(update) } as LineStore.State.Loaded

        assertEquals(line(kept), updated.lineItemsListState.lineSports)
        // removed no longer appears among the opened championships, even though the loaded state
        // had opened it.
        assertEquals(setOf(kept), updated.lineItemsListState.openedChampionships)
        assertEquals(CoefficientStateChange.Up, updated.lineItemsListState.outcomesKfStateChange[outcome])
    }

    @Test
    fun aTemplateRowWithTwoBlocksKeepsTheOutcomesOfBoth() {
        val templateId = TemplateId("1")
        // The template lists the block.name keys a.W1 and b.W2, matching the two blocks in the row
        // below, each priced 1.5.
        val templates = Templates(hashMapOf(templateId to Template(listOf("a.W1", "b.W2").map { TemplateItem("1", emptyList(), it) })), emptyMap())
        val kf = TemplateBlockData.ObjectValue(1.5, null, null, null, null, 1, null)
        val row = TemplateRow(1, mapOf(TemplateBlockId("a") to mapOf(TemplateBlockName("W1") to kf), TemplateBlockId("b") to mapOf(TemplateBlockName("W2") to kf)))
        // The row sits in the group under TemplateRowId 7, while the row object itself is built
        // with 1; the outcome ids asserted below come out as 7.
        val group = TemplateGroup(0, "Handicap", mapOf(TemplateRowId(7) to row), null, null, emptyList(), 1)

        val rows = group.createOutcomeRows(templateId, templates, EventId(kept, 5), KfDisplayType.Decimal, false)

        // both blocks keep their outcomes, each under the row's own number (the bet's row)
        assertEquals(listOf("a" to 7, "b" to 7), rows.value.values.map { it.templateBlockId.value to it.id.value })
    }
}
