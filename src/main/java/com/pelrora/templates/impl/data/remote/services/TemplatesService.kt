/*
 * Declares a suspending call that fetches templates from a given path, wrapped in a BaseResponse.
 */
package com.pelrora.templates.impl.data.remote.services

import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.templates.impl.data.remote.responses.TemplatesResponse

interface TemplatesService {

    suspend fun getTemplates(path: String): BaseResponse<TemplatesResponse>

}
