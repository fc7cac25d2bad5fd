/*
 * Dagger module for the SNILS step 3 that maps a presenter, two event trackers and a cache-saving
 * model to their implementations, and includes the set-type and passport-data use-case modules.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification.IdentificationSendPassportDataUseCaseModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification.IdentificationSetTypeDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3SnilsIApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3SnilsIApiEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationFragmentSaveToCacheModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationFragmentSnilsPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationFragmentSnilsPresenterImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationFragmentSaveToCacheModelImpl

import dagger.Binds
import dagger.Module

/**
 * IdentificationSetTypeDomainModule is also included by RegistrationStep3IApiModule; each
 * subcomponent installs its own copy of those bindings.
 */
@Module(
    includes = [
        IdentificationSetTypeDomainModule::class,
        IdentificationSendPassportDataUseCaseModule::class
    ]
)
interface RegistrationStep3SnilsIApiModule {

    /**
     * This presenter interface is not the one bound in RegistrationStep3IApiModule, so the two
     * step-3 graphs supply different presenters.
     */
    @Binds
    fun bindsIRegistrationFragmentSnilsPresenterImplToIRegistrationFragmentSnilsPresenter(
        iRegistrationFragmentSnilsPresenterImpl: IRegistrationFragmentSnilsPresenterImpl
    ): IRegistrationFragmentSnilsPresenter

    @Binds
    fun bindsRegistrationStep3SnilsIApiEventsTrackerToRegistrationStep3SnilsIApiEventsTrackerImpl(
        registrationStep3SnilsIApiEventsTrackerImpl: RegistrationStep3SnilsIApiEventsTrackerImpl
    ): RegistrationStep3SnilsIApiEventsTracker

    /**
     * This is the same mapping as in RegistrationStep3IApiModule; installing both modules in one
     * component would make Dagger reject it as a duplicate binding.
     */
    @Binds
    fun bindsIdentificationErrorEventsTrackerToIdentificationErrorEventsTrackerImpl(
        identificationErrorEventsTrackerImpl: IdentificationErrorEventsTrackerImpl
    ): IdentificationErrorEventsTracker

    /**
     * Any class in this graph that asks for IRegistrationFragmentSaveToCacheModel receives
     * RegistrationFragmentSaveToCacheModelImpl, which Dagger must be able to construct.
     */
    @Binds
    fun bindsRegistrationFragmentSaveToCacheModelImpl(
        registrationFragmentSaveToCacheModelImpl: RegistrationFragmentSaveToCacheModelImpl
    ): IRegistrationFragmentSaveToCacheModel
}
