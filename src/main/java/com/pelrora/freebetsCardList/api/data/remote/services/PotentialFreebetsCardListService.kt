/*
 * Declares a suspending fetch of potential freebets keyed by a Long freebetsMd, with the result
 * wrapped in BaseResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.services

import com.pelrora.freebetsCardList.api.data.remote.responses.PotentialFreebetsResponse
import com.pelrora.network.impl.responses.BaseResponse

internal interface PotentialFreebetsCardListService {

    suspend fun getPotentialFreebets(freebetsMd: Long): BaseResponse<PotentialFreebetsResponse>

}
