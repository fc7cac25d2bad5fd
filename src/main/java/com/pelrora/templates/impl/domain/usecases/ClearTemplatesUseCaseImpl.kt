/*
 * Clears the templates repository only if the factory already holds an initialized one. Otherwise
 * invoke does nothing.
 */
package com.pelrora.templates.impl.domain.usecases

import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.templates.api.domain.usecases.ClearTemplatesUseCase
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory

internal class ClearTemplatesUseCaseImpl(
    private val templatesRepository: TemplatesRepository? = TemplatesRepositoryFactory.getAlreadyInitializedRepositoryOrNull()
) : ClearTemplatesUseCase {
    override suspend fun invoke() {
        templatesRepository?.clear()
    }
}
