/*
 * Dagger module for the step-four subcomponent. It pulls in the document-manager and
 * identification domain modules and binds interfaces to implementations for error-event tracking,
 * step-four event tracking, the presenter and the registration document manager. It also supplies
 * the two content pickers. Each @Binds entry only maps a concrete type to its interface, so that
 * type must still be buildable by Dagger through an injectable constructor or another binding.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModuleBinds
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.BottomSheetContentPicker
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.BottomSheetPickerDialog
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenPickerDialog
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationDocumentManager
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationDocumentsManager
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification.IdentificationDocumentsDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification.IdentificationSetTypeDomainModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTrackerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Included modules add their bindings to the same graph, so a type bound both here and in one of
 * them fails as a duplicate binding at compile time.
 */
@Module(
    includes = [
        DocumentManagerModule::class,
        DocumentManagerModuleBinds::class,
        IdentificationDocumentsDomainModule::class,
        IdentificationSetTypeDomainModule::class
    ]
)
interface RegistrationFragmentStep4ModuleIApi {

    @Binds
    fun bindsIdentificationErrorEventsTrackerToIdentificationErrorEventsTrackerImpl(
        repositoryIdentificationErrorEventsTrackerImpl: IdentificationErrorEventsTrackerImpl
    ): IdentificationErrorEventsTracker


    @Binds
    fun bindsRegistrationStep4IApiEventsTrackerToRegistrationStep4IApiEventsTrackerImpl(
        repositoryIdentificationErrorEventsTrackerImpl: RegistrationStep4IApiEventsTrackerImpl
    ): RegistrationStep4IApiEventsTracker



    /**
     * Any injection of IRegistrationFragmentStep4PresenterIApi within this subcomponent receives a
     * RegistrationFragmentStep4PresenterIApi instance.
     */
    @Binds
    fun bindsRegistrationFragmentStep4PresenterIApiToIRegistrationFragmentStep4PresenterIApi(
        fragment: RegistrationFragmentStep4PresenterIApi
    ): IRegistrationFragmentStep4PresenterIApi

    @Binds
    fun bindsRegistrationDocumentManager(registrationDocumentManager: RegistrationDocumentsManager): IRegistrationDocumentManager

    companion object {

        @Provides
        fun provideFullScreenContentPicker(): FullScreenContentPicker {
            return FullScreenPickerDialog()
        }

        @Provides
        fun provideBottomSheetContentPicker(): BottomSheetContentPicker {
            return BottomSheetPickerDialog()
        }
    }
}
