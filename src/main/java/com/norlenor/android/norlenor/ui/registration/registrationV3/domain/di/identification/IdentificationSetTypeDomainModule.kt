/*
 * Dagger module that binds IdentificationSetTypeUseCase to IdentificationSetTypeUseCaseImpl.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * Shares IdentificationSetTypeDataModule with IdentificationSendPassportDataUseCaseModule. Dagger
 * de-duplicates the repeated inclusion within one component.
 */
@Module(includes = [IdentificationSetTypeDataModule::class])
interface IdentificationSetTypeDomainModule {

    @Binds
    fun bindsIdentificationSetTypeUseCaseImplToIdentificationSetTypeUseCase(useCase: IdentificationSetTypeUseCaseImpl): IdentificationSetTypeUseCase

}
