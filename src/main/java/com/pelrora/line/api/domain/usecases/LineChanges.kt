/*
 * Compares two loaded lines. findChanges gathers every outcome of the old line from each sport's
 * championships and events, treating a null championship or event map as empty, and adds the
 * dependent events' outcomes. Each old outcome is looked up by id in the new main line first, then
 * in its dependent events. Only a coefficient outcome (Outcome.Kf) counts; any other kind or a
 * missing one is passed as null to the shared outcome-group diff. findStructuralLineChanges hands
 * both lines' sports and dependent events to the structural diff.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.outcomeGroups.findOutcomeGroupsChanges
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.api.domain.models.findOutcome
import com.pelrora.line.api.domain.models.findStructuralChanges
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

/**
 * Coefficient moves between two lines, over the main events and the dependent events.
 */
fun findChanges(oldLine: Line, newLine: Line): Map<OutcomeId, CoefficientStateChange> =
    findOutcomeGroupsChanges(
        foreachOldOutcomes = { action ->
            (oldLine.lineSports.value.values
                .flatMap { it.championships?.value?.values.orEmpty() }
                .flatMap { it.events?.value?.values.orEmpty() } +
                oldLine.dependEvents.values.flatMap { it.value.values })
                .flatMap { it.outcomeGroups.value.values }
                .flatMap { it.outcomeRows.value.values }
                .flatMap { it.outcomes }
                .forEach(action)
        },
        getNewOutcome = { id ->
            (newLine.lineSports.findOutcome(id) ?: newLine.dependEvents.findOutcome(id)) as? Outcome.Kf
        }
    )

/**
 * Takes the same two lines as findChanges but reports structural changes instead of coefficient
 * moves, and passes the old and new parts by name.
 */
fun findStructuralLineChanges(oldLine: Line, newLine: Line): StructuralChanges =
    findStructuralChanges(
        oldSports = oldLine.lineSports,
        oldDepEvents = oldLine.dependEvents,
        newSports = newLine.lineSports,
        newDepEvents = newLine.dependEvents,
    )
