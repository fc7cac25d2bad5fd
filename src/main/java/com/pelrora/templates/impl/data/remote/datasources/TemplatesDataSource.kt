/*
 * Contract for loading a TemplatesResponse from a remote source, given an optional md.
 */
package com.pelrora.templates.impl.data.remote.datasources

import com.pelrora.templates.impl.data.remote.responses.TemplatesResponse

interface TemplatesDataSource {

    suspend fun getTemplates(md: Int?): TemplatesResponse

}
