/*
 * Fetches templates by passing the path to the injected RestService's getRequest, together with
 * runtime type information for decoding the reply.
 */
package com.pelrora.templates.impl.data.remote.services

import com.pelrora.network.api.RestService
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.templates.impl.data.remote.responses.TemplatesResponse
import io.ktor.util.reflect.typeInfo

class TemplatesServiceImpl(
    private val baseRestService: RestService,
) : TemplatesService {

    override suspend fun getTemplates(
        path: String,
    ): BaseResponse<TemplatesResponse> {
        // typeInfo keeps the generic arguments at runtime, so the reply is decoded as
        // BaseResponse<TemplatesResponse> rather than an erased type.
        return baseRestService.getRequest(
            requestInformation = RequestInformation(path),
            typeInfo<BaseResponse<TemplatesResponse>>()
        )
    }
}
