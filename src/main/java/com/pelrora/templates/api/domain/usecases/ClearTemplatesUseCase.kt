/*
 * Contract for a use case that clears templates when invoked like a function.
 */
package com.pelrora.templates.api.domain.usecases

interface ClearTemplatesUseCase {

    suspend operator fun invoke()

}
