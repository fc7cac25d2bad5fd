/*
 * Adds the email-edit pieces to the OTP subcomponent: it binds two interfaces to implementations
 * and builds two network services through createService. The @Provides methods sit in the
 * companion object because an interface module cannot hold method bodies, and Dagger calls them
 * without a module instance. They carry no scope annotation, so the services are not shared by the
 * subcomponent's scope.
 */
package com.norlenor.android.norlenor.ui.otp.di

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.EmailEditConfirmationService
import com.norlenor.android.norlenor.network.services.EmailEditService
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.EmailEditConfirmationEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.IEmailEditConfirmationEventsTracker
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationModel
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SegmentSpecificOptConfirmationModule {

    @Binds
    fun bindIEmailEditConfirmationModel(
        model: EmailEditConfirmationModel
    ): IEmailEditConfirmationModel

    @Binds
    fun bindEventsTracker(
        eventsTracker: EmailEditConfirmationEventsTrackerImpl
    ): IEmailEditConfirmationEventsTracker

    companion object {

        @Provides
        fun provideEmailEditConfirmationService(): EmailEditConfirmationService {
            // createService runs again for every injection of this type, and the same holds for
            // the method below. The flag's meaning is decided inside createService.
            return createService(EmailEditConfirmationService::class.java, true)
        }

        @Provides
        fun provideEmailEditService(): EmailEditService {
            return createService(EmailEditService::class.java, true)
        }

    }

}
