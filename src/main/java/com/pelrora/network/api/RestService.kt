/*
 * Declares a suspend GET request that deserializes the reply as BaseResponse of an error-aware
 * response type, which is described by runtime type info.
 */
package com.pelrora.network.api

import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.responses.ErrorDataResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import io.ktor.util.reflect.TypeInfo

interface RestService {
    suspend fun <Response : ErrorDataResponse> getRequest(
        requestInformation: RequestInformation,
        classInfo: TypeInfo,
    ): BaseResponse<Response>
}
