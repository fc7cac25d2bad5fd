/*
 * Dagger module binding RegistrationCreateUserUseCase to RegistrationCreateUserUseCaseImpl and
 * including three data modules for documents, codes and user creation, so the implementation's
 * data-layer dependencies resolve alongside it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationCodeDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationCreateUserDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationDocumentsDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCreateUserUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCreateUserUseCaseImpl

import dagger.Binds
import dagger.Module

@Module(includes = [RegistrationDocumentsDataModule::class, RegistrationCodeDataModule::class, RegistrationCreateUserDataModule::class])
interface RegistrationCreateUserModule {

    /**
     * Dagger keys this binding on its parameter and return types only, so the method name plays no
     * part; requests for RegistrationCreateUserUseCase get RegistrationCreateUserUseCaseImpl.
     */
    @Binds
    fun bindsRegistrationDataCheckUseCaseImplToRegistrationDataCheckUseCase(
        useCase: RegistrationCreateUserUseCaseImpl
    ): RegistrationCreateUserUseCase
}
