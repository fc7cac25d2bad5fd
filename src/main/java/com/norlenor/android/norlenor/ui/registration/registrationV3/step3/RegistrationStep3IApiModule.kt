/*
 * Dagger module for step 3 that maps three interfaces to their implementations and includes the
 * identification-methods and set-type domain modules, so the presenter and both event trackers can
 * be requested by interface type.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification.IdentificationMethodsDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification.IdentificationSetTypeDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3IApiEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenterIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationStep3FragmentPresenterIApi

import dagger.Binds
import dagger.Module

@Module(includes = [IdentificationMethodsDomainModule::class, IdentificationSetTypeDomainModule::class])
interface RegistrationStep3IApiModule {

    @Binds
    fun bindsIdentificationErrorEventsTrackerToIdentificationErrorEventsTrackerImpl(
        identificationErrorEventsTrackerImpl: IdentificationErrorEventsTrackerImpl
    ): IdentificationErrorEventsTracker

    @Binds
    fun bindsRegistrationStep3IApiEventsTrackerToRegistrationStep3IApiEventsTrackerImpl(
        registrationStep3IApiEventsTrackerImpl: RegistrationStep3IApiEventsTrackerImpl
    ): RegistrationStep3IApiEventsTracker

    /**
     * Any class in this graph that asks for IRegistrationStep3FragmentPresenterIApi receives a
     * RegistrationStep3FragmentPresenterIApi.
     */
    @Binds
    fun bindsPresenter(
        presenter: RegistrationStep3FragmentPresenterIApi
    ): IRegistrationStep3FragmentPresenterIApi
}
