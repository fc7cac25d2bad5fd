/*
 * Declares a single invoke contract that turns outcome groups into prepared outcome groups.
 */
package com.pelrora.line.api.domain.usecases.outcomes.pure

import com.pelrora.line.api.domain.models.outcome.OutcomeGroups

interface IPrepareOutcomeGroupsUseCase {

    operator fun invoke(outcomeGroups: OutcomeGroups): OutcomeGroups
}
