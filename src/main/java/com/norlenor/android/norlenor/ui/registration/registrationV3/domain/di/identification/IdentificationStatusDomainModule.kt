/*
 * Dagger module that binds IdentificationStatusUseCase to its implementation.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationStatusDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationStatusUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationStatusUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * Includes IdentificationStatusDataModule, which IdentificationMethodsDomainModule also uses, so
 * the status and methods use cases rely on the same data bindings.
 */
@Module(includes = [IdentificationStatusDataModule::class])
interface IdentificationStatusDomainModule {

    /**
     * This binding is unscoped, so whether instances are reused depends on how
     * IdentificationStatusUseCaseImpl itself is bound.
     */
    @Binds
    fun bindsIdentificationStatusUseCaseImplToIdentificationStatusUseCase(useCase: IdentificationStatusUseCaseImpl): IdentificationStatusUseCase

}
