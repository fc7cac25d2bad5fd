/*
 * Turns live sports data into the list domain the my-bets updater uses. The sports pass through an
 * IFilterEmptyEventsUseCase, and the result is wrapped in an ItemsListDomain.
 */
package com.pelrora.myBetsLiveUpdater.impl

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.pure.events.filter.IFilterEmptyEventsUseCase
import com.pelrora.live.impl.usecases.pure.events.filter.FilterEmptyEventsUseCase

internal class PrepareMyBetsLiveUseCase(
    private val filterEmptyEventsUseCase: IFilterEmptyEventsUseCase = FilterEmptyEventsUseCase(),
) : IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain> {

    override fun invoke(sports: LiveSportsDomain): ItemsListDomain<LiveSportsDomain, LiveEventsDomain> {
        return ItemsListDomain(
            sports = filterEmptyEventsUseCase.invoke(sports),
            dependEvents = emptyMap(),
            updatedOutcomes = emptyMap(),
        )
    }

}
