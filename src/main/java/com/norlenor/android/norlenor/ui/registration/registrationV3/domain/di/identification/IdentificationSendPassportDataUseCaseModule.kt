/*
 * Dagger module that binds IdentificationSendPassportDataUseCase to its implementation.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendPassportDataUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendPassportDataUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * Includes IdentificationSetTypeDataModule, the same data module that
 * IdentificationSetTypeDomainModule includes, so both use cases draw on one set of data bindings
 * when installed together.
 */
@Module(includes = [IdentificationSetTypeDataModule::class])
interface IdentificationSendPassportDataUseCaseModule {

    /**
     * Requests for the interface get IdentificationSendPassportDataUseCaseImpl.
     */
    @Binds
    fun bindsIdentificationSendPassportDataUseCase(useCase: IdentificationSendPassportDataUseCaseImpl): IdentificationSendPassportDataUseCase

}
