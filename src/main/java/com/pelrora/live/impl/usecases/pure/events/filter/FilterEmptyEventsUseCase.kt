/*
 * Removes championships whose event map is empty from every sport. Sports are kept even if no
 * championships remain.
 */
package com.pelrora.live.impl.usecases.pure.events.filter

import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.pure.events.filter.IFilterEmptyEventsUseCase

class FilterEmptyEventsUseCase : IFilterEmptyEventsUseCase {

    /**
     * A championship stays when its events, or their map, is null, because the elvis yields true.
     * A sport with a null championships map keeps null, since the safe calls skip both the filter
     * and the wrap.
     */
    override fun invoke(sports: LiveSportsDomain): LiveSportsDomain =
        sports.copy(
            value = sports.value
                .mapValues { sportDomain ->
                    sportDomain.value.copy(
                        championships = sportDomain.value.championships
                            ?.value
                            ?.filterValues { champDomain ->
                                champDomain.events?.value?.isNotEmpty() ?: true
                            }
                            ?.let(::LiveChampionshipsDomain)
                    )
                },
        )
}
