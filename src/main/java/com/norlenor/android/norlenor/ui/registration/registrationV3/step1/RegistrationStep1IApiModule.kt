/*
 * Dagger module for the step-1 screen that binds the presenter interface and the two event-tracker
 * interfaces to their concrete classes, and includes the bindings of RegistrationCreateUserModule.
 * It uses only @Binds, so each implementation type must itself be injectable. Scope comes from the
 * component that lists this module.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration.RegistrationCreateUserModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1EventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1EventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1IApiEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenterIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.RegistrationStep1FragmentPresenterIApi

import dagger.Binds
import dagger.Module

@Module(
    includes = [
        RegistrationCreateUserModule::class
    ]
)
interface RegistrationStep1IApiModule {

    /**
     * Any request for IRegistrationStep1FragmentPresenterIApi receives a
     * RegistrationStep1FragmentPresenterIApi.
     */
    @Binds
    fun bindsPresenter(presenter: RegistrationStep1FragmentPresenterIApi): IRegistrationStep1FragmentPresenterIApi


    @Binds
    fun bindsRegistrationStep1EventsTrackerImplToRegistrationStep1EventsTracker(
        tracker: RegistrationStep1EventsTrackerImpl,
    ): RegistrationStep1EventsTracker

    /**
     * This implementation takes an AnalyticsEventsLogger in its constructor, and that logger must
     * be available in the graph for the binding to resolve.
     */
    @Binds
    fun bindsRegistrationStep1IApiEventsTrackerToRegistrationStep1IApiEventsTrackerImpl(
        tracker: RegistrationStep1IApiEventsTrackerImpl,
    ): RegistrationStep1IApiEventsTracker

}
