/*
 * Domain-side module with no bindings of its own that only pulls RegistrationVersionDataModule
 * into the graph.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationVersionDataModule

import dagger.Module

@Module(includes = [RegistrationVersionDataModule::class])
interface RegistrationVersionDomainModule
