/*
 * Binds the templates API use case to its implementation. The binding is unscoped, so each
 * injection gets a new `ClearTemplatesUseCaseImpl`.
 */
package com.norlenor.android.norlenor.di.app

import com.pelrora.templates.api.domain.usecases.ClearTemplatesUseCase
import com.pelrora.templates.impl.domain.usecases.ClearTemplatesUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class TemplatesModule {

    @Provides
    fun provideClearTemplatesUseCase(): ClearTemplatesUseCase {
        return ClearTemplatesUseCaseImpl()
    }

}
