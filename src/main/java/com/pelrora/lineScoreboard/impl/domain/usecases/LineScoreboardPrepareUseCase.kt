/*
 * Builds the starting items-list wrapper for a scoreboard. It places the given domain object into
 * an ItemsListDomain whose dependent-events and updated-outcomes maps are empty.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain

public class LineScoreboardPrepareUseCase : IPrepareItemsListDomainUseCase<LineScoreboardDomain, Events> {

    /**
     * Nothing but the argument is read, so the same input always yields an equivalent wrapper.
     */
    override fun invoke(sports: LineScoreboardDomain): ItemsListDomain<LineScoreboardDomain, Events> {
        // Groups and outcomes are left empty; only the domain is passed through
        return ItemsListDomain(
            sports = sports,
            dependEvents = emptyMap(),
            updatedOutcomes = emptyMap()
        )
    }

}
