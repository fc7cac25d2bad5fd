/*
 * Caches one TemplatesRepositoryImpl: the first create builds and stores it, later calls return
 * that instance, and the getter reads it without building.
 */
package com.pelrora.templates.impl.data.repositories

import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSource

internal object TemplatesRepositoryFactory {

    private var _repositoryImpl: TemplatesRepositoryImpl? = null

    fun create(
        templatesDataSource: TemplatesDataSource
    ): TemplatesRepository {
        // Once an instance exists, the data source passed in is ignored.
        return _repositoryImpl ?: TemplatesRepositoryImpl(
            templatesDataSource = templatesDataSource
        ).also {
            _repositoryImpl = it
        }
    }

    fun getAlreadyInitializedRepositoryOrNull(): TemplatesRepository? {
        // Null until create has run.
        return _repositoryImpl
    }

}
