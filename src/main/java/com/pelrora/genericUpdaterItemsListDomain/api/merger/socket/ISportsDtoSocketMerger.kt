/*
 * Suspending contract that applies a typed live socket response to a sports map DTO and returns
 * the resulting DTO.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.merger.socket

import com.pelrora.popular.live.impl.remote.socket.data.mainType.SocketLiveMainOutcomeDto
import com.pelrora.popular.live.impl.remote.socket.response.common.LiveSocketResponse

interface ISportsDtoSocketMerger<SportsMapDTO, SportsSocketResponse> {

    /**
     * The caller owns the store of unapplied outcomes: the merger sees a snapshot list and changes
     * the store only through the two callbacks.
     */
    suspend fun merge(
        liveSportsMapDTO: SportsMapDTO,
        typedBaseSocketResponse: LiveSocketResponse<SportsSocketResponse>,
        saveUnAppliedOutcomes: (SocketLiveMainOutcomeDto) -> Unit,
        unAppliedOutcomes: List<SocketLiveMainOutcomeDto>,
        removeUnAppliedOutcomes: (eventExpiredId: Int) -> Unit
    ): SportsMapDTO
}
