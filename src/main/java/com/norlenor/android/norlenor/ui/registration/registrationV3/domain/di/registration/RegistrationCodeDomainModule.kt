/*
 * Dagger module binding the code-sending and code-checking registration use cases to their Impl
 * classes, and pulling in RegistrationCodeDataModule so whatever those Impl constructors need from
 * the data layer resolves in the same component.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationCodeDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCheckCodeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCheckCodeUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationSendCodeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationSendCodeUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * A component that lists only this module still gets the data bindings, and Dagger installs a
 * repeated include once.
 */
@Module(includes = [RegistrationCodeDataModule::class])
interface RegistrationCodeDomainModule {

    @Binds
    fun bindsRegistrationCheckCodeUseCaseImplToRegistrationCheckCodeUseCase(
        useCase: RegistrationCheckCodeUseCaseImpl
    ): RegistrationCheckCodeUseCase

    @Binds
    fun bindsRegistrationSendCodeUseCaseImplToRegistrationSendCodeUseCase(
        useCase: RegistrationSendCodeUseCaseImpl
    ): RegistrationSendCodeUseCase
}
