/*
 * Plugs the live merge into the generic updater. It combines the previously held DTO map with a
 * newly loaded one through mergeAfterLoadEvents, with the old map as the receiver.
 */
package com.pelrora.live.impl.merger

import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.data.repository.mergers.mergeAfterLoadEvents

internal class LiveSportsDtoMerger : ISportsDtoMerger<LiveSportsMapDTO> {
    override fun invoke(oldSportsMapDTO: LiveSportsMapDTO, newSportsMapDTO: LiveSportsMapDTO): LiveSportsMapDTO =
        oldSportsMapDTO.mergeAfterLoadEvents(newSportsMapDTO)
}
