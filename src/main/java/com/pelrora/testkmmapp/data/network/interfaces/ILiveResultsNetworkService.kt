/*
 * Contract for a one-shot live results fetch: a suspend call takes the request details and returns
 * the sports reply wrapped in BaseResponse.
 */
package com.pelrora.testkmmapp.data.network.interfaces

import com.pelrora.testkmmapp.data.network.responses.BaseResponse
import com.pelrora.testkmmapp.data.network.responses.SportsResponse
import com.pelrora.testkmmapp.data.network.rest.information.RequestInformation

internal interface ILiveResultsNetworkService {
    suspend fun getLiveResults(requestInformation: RequestInformation): BaseResponse<SportsResponse>
}
