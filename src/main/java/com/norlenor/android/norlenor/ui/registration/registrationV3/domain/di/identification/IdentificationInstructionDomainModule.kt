/*
 * Dagger module that binds the instruction-loading use case interface to its implementation and
 * pulls in IdentificationInstructionsDataModule.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationInstructionsDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationLoadInstructionsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationLoadInstructionsUseCaseImpl

import dagger.Binds
import dagger.Module

@Module(includes = [IdentificationInstructionsDataModule::class])
interface IdentificationInstructionDomainModule {

    /**
     * The binding runs from the Impl parameter to the interface return type, so injecting
     * IdentificationLoadInstructionsUseCase yields IdentificationLoadInstructionsUseCaseImpl,
     * whatever order the method name suggests.
     */
    @Binds
    fun bindsIdentificationLoadInstructionsUseCaseToIdentificationLoadInstructionsUseCaseImpl(useCase: IdentificationLoadInstructionsUseCaseImpl): IdentificationLoadInstructionsUseCase

}
