/*
 * Finds a championship in the state's sports tree by indexing sports with the id's sportId, then
 * championships with the id itself; if either level is missing, the result is null.
 */
package com.pelrora.popular.line.impl.presentation.state.getter.championship

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.popular.line.impl.presentation.state.PopularLineItemsListState

internal fun PopularLineItemsListState.getMainChampionship(
    mainChampionshipId: ChampionshipId
): Championship? = lineSports
    .value[mainChampionshipId.sportId]
    ?.championships
    ?.value
    ?.get(mainChampionshipId)
