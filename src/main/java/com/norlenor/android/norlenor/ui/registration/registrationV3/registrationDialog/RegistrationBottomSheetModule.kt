/*
 * Dagger module for the bottom sheet. It includes the document and identification domain modules
 * so their use cases can be injected into the presenter, and it maps interfaces to concrete
 * classes.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification.IdentificationInstructionDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration.RegistrationDocumentsDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1DialogEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1DialogEventsTrackerImpl

import dagger.Binds
import dagger.Module

@Module(
    includes = [
        RegistrationDocumentsDomainModule::class,
        IdentificationInstructionDomainModule::class
    ]
)
interface RegistrationBottomSheetModule {
    /**
     * Requests for the presenter interface resolve to the injectable
     * RegistrationBottomSheetPresenter.
     */
    @Binds
    fun bindsPresenter(presenter: RegistrationBottomSheetPresenter): IRegistrationBottomSheetPresenter

    /**
     * Any class that asks for the step 1 dialog events tracker receives the Impl class.
     */
    @Binds
    fun bindsRegistrationStep1DialogEventsTrackerToRegistrationStep1DialogEventsTrackerImpl(
        tracker: RegistrationStep1DialogEventsTrackerImpl
    ): RegistrationStep1DialogEventsTracker
}
