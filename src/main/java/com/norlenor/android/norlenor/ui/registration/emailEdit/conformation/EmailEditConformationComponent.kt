/*
 * Fragment-scoped Dagger subcomponent that combines the MVP, service and events bindings and
 * injects EmailEditConfirmationFragment. A parent builds it through the no-argument factory.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        EmailEditConfirmationModule::class,
        EmailEditConfirmationServiceModule::class,
        EmailEditConfirmationEventsModule::class
    ]
)
interface EmailEditConformationComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): EmailEditConformationComponent
    }

    fun inject(fragment: EmailEditConfirmationFragment)
}
