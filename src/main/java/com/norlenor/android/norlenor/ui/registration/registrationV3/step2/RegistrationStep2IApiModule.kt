/*
 * Dagger module that binds the step-two presenter interface and two event tracker interfaces to
 * their implementations. It also includes the registration code and auth domain modules, so their
 * bindings join the same subcomponent graph.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration.RegistrationAuthDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration.RegistrationCodeDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2EventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2EventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenterIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.RegistrationStep2FragmentPresenterIApi

import dagger.Binds
import dagger.Module

@Module(
    includes = [
        RegistrationCodeDomainModule::class,
        RegistrationAuthDomainModule::class
    ]
)
interface RegistrationStep2IApiModule {
    @Binds
    fun bindsRegistrationStep2FragmentPresenterToIRegistrationStep2FragmentPresenter(presenter: RegistrationStep2FragmentPresenterIApi): IRegistrationStep2FragmentPresenterIApi

    @Binds
    fun bindsRegistrationStep2EventsTrackerImplToRegistrationStep2EventsTracker(eventTracker: RegistrationStep2EventsTrackerImpl): RegistrationStep2EventsTracker

    /**
     * As in the two methods above, the implementation parameter is bound to the interface return
     * type.
     */
    @Binds
    fun bindsRegistrationStep2IApiEventsTrackerToRegistrationStep2IApiEventsTrackerImpl(eventTracker: RegistrationStep2IApiEventsTrackerImpl): RegistrationStep2IApiEventsTracker

}
