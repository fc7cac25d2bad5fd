/*
 * Declares a suspending fetch of available freebets keyed by a String hash, with the result
 * wrapped in BaseResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.services

import com.pelrora.freebetsCardList.api.data.remote.responses.AvailableFreebetsResponse
import com.pelrora.network.impl.responses.BaseResponse

internal interface AvailableFreebetsCardListService {

    suspend fun getAvailableFreebets(freebetsHash: String): BaseResponse<AvailableFreebetsResponse>

}
