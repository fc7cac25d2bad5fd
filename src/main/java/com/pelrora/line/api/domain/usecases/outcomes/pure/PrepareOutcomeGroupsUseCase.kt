/*
 * Prepares outcome groups by handing them to the sorter, which is a new
 * SortOutcomeGroupsUseCasePure unless one is passed in.
 */
package com.pelrora.line.api.domain.usecases.outcomes.pure

import com.pelrora.line.api.domain.models.outcome.OutcomeGroups

class PrepareOutcomeGroupsUseCase(
    private val sortOutcomeGroupsUseCasePure: SortOutcomeGroupsUseCasePure = SortOutcomeGroupsUseCasePure()
) : IPrepareOutcomeGroupsUseCase {

    override operator fun invoke(outcomeGroups: OutcomeGroups): OutcomeGroups {
        // Returns the sorter's result as is and adds no other step.
        return sortOutcomeGroupsUseCasePure(outcomeGroups = outcomeGroups)
    }
}
