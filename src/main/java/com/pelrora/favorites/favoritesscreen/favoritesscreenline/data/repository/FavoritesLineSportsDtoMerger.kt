/*
 * Adapts the shared line merge to the generic merger interface: each call passes the old and new
 * SportsMapDTO to mergeWithUpdateAllDataAndRemovingNotActualEvents and returns its result
 * unchanged.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.repository

import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.repositories2.merger.mergeWithUpdateAllDataAndRemovingNotActualEvents

internal class FavoritesLineSportsDtoMerger : ISportsDtoMerger<SportsMapDTO> {
    override fun invoke(
        oldSportsMapDTO: SportsMapDTO,
        newSportsMapDTO: SportsMapDTO
    ): SportsMapDTO {
        return mergeWithUpdateAllDataAndRemovingNotActualEvents(oldSportsMapDTO, newSportsMapDTO)
    }
}
