/*
 * Declares the suspend calls that fetch the line in three steps: the sports list, then
 * championships for chosen sports, then events for chosen championships, each tied to a revision
 * string.
 */
package com.pelrora.line.impl.data.remote.services

import com.pelrora.line.impl.data.remote.responses.SportsListResponse
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.network.impl.responses.BaseResponse

interface LineService {
    suspend fun getLineSports(
        path: String,
        revisionVersion: String
    ): BaseResponse<SportsListResponse>

    suspend fun getLineChamps(
        path: String,
        sportIds: String,
        strip: String,
        revisionVersion: String
    ): BaseResponse<SportsMapResponse>

    /**
     * Only md may be null, and the implementation leaves it out of the query in that case.
     */
    suspend fun getLineEvents(
        path: String,
        champIds: String,
        add: String,
        md: String?,
        revisionVersion: String
    ): BaseResponse<SportsMapResponse>
}
