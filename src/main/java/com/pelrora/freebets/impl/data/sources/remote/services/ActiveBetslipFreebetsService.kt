/*
 * Declares a suspending remote call that fetches active betslip freebets wrapped in a
 * BaseResponse, where the hash and the token may be null.
 */
package com.pelrora.freebets.impl.data.sources.remote.services

import com.pelrora.freebets.impl.data.sources.remote.responses.ActiveBetslipFreebetsResponse
import com.pelrora.network.impl.responses.BaseResponse

public interface ActiveBetslipFreebetsService {

    public suspend fun getActiveBetslipFreebets(
        path: String,
        csn: String,
        lng: Int,
        activeBetslipFreebetsHash: String?,
        token: String?
    ): BaseResponse<ActiveBetslipFreebetsResponse>

}
