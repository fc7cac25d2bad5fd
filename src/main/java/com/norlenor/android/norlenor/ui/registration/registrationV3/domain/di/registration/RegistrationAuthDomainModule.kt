/*
 * Dagger module that maps two registration domain interfaces to nested implementations, so
 * injecting UserAuthSaver or RegistrationAuthUseCase yields those concrete classes.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationAuthUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.UserAuthSaver

import dagger.Binds
import dagger.Module

@Module
interface RegistrationAuthDomainModule {

    @Binds
    fun bindsLoginControllerSaverToUserAuthSaver(
        loginControllerSaver: UserAuthSaver.LoginControllerSaver
    ): UserAuthSaver

    @Binds
    fun bindsAuthAfterRegistrationToRegistrationAuthUseCase(
        authAfterRegistration: RegistrationAuthUseCase.AuthAfterRegistration
    ): RegistrationAuthUseCase
}
