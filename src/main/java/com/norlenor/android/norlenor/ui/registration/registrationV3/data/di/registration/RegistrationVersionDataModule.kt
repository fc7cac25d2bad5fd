/*
 * Dagger module with one binding: requests for RegistrationVersionResponseMapper are served by its
 * nested Base class, and no service or repository is wired here.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.RegistrationVersionResponseMapper
import dagger.Binds
import dagger.Module

@Module
interface RegistrationVersionDataModule {
    @Binds
    fun bindsRegistrationResponseMapper(
        mapper: RegistrationVersionResponseMapper.Base
    ): RegistrationVersionResponseMapper
}
