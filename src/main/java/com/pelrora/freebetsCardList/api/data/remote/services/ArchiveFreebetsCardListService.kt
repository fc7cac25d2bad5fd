/*
 * Declares a suspending fetch of archived freebets by a Long freebetsMd and a page number, with
 * the result wrapped in BaseResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.services

import com.pelrora.freebetsCardList.api.data.remote.responses.ArchiveFreebetsResponse
import com.pelrora.network.impl.responses.BaseResponse

internal interface ArchiveFreebetsCardListService {

    suspend fun getArchiveFreebets(freebetsMd: Long, page: Int): BaseResponse<ArchiveFreebetsResponse>

}
