/*
 * Finds a championship in the state's sports tree, first by the sport id inside the championship
 * id and then by the championship id itself.
 */
package com.pelrora.popular.live.impl.presentation.state.getter

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.popular.live.impl.presentation.state.PopularLiveItemsListState

internal fun PopularLiveItemsListState.getMainChampionship(mainChampionshipId: ChampionshipId): LiveChampionshipDomain? {
    // Returns null if either the sport or the championship is missing from the map.
    return sports.value[mainChampionshipId.sportId]?.championships?.value?.get(mainChampionshipId)
}
