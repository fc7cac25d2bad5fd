/*
 * Fetches templates from the service at a path fixed at construction and passes the raw response
 * to ServerErrorChecker. The result is the non-null data that the checker returns after its common
 * error handling.
 */
package com.pelrora.templates.impl.data.remote.datasources

import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.templates.impl.data.remote.responses.TemplatesResponse
import com.pelrora.templates.impl.data.remote.services.TemplatesService

class TemplatesDataSourceImpl(
    private val service: TemplatesService,
    private val serverErrorChecker: ServerErrorChecker,
    private val templatesPath: String,
) : TemplatesDataSource {

    override suspend fun getTemplates(md: Int?): TemplatesResponse {
        val templatesResponse = service.getTemplates(path = templatesPath)

        return serverErrorChecker.handleCommonErrorsAndGetNotNullData(templatesResponse) { _ ->
        }
    }

}
