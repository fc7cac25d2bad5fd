/*
 * Dagger module that exposes IdentificationMethodsUseCase through its implementation and includes
 * IdentificationStatusDataModule.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationStatusDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationMethodsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationMethodsUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * IdentificationStatusDomainModule includes the same data module. Dagger installs a module once
 * per component even when several modules include it.
 */
@Module(includes = [IdentificationStatusDataModule::class])
interface IdentificationMethodsDomainModule {

    /**
     * Binds IdentificationMethodsUseCase to its Impl. Dagger does not use the method name.
     */
    @Binds
    fun bindsIdentificationListUseCaseImplToIdentificationListUseCase(useCase: IdentificationMethodsUseCaseImpl): IdentificationMethodsUseCase

}
