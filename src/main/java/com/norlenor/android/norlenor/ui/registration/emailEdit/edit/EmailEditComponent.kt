/*
 * Dagger subcomponent scoped to FragmentsScope that combines the presenter/model, service and
 * analytics bindings so an EmailEditFragment can have its fields injected.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        EmailEditModule::class,
        EmailEditServiceModule::class,
        EmailEditEventsModule::class
    ]
)
interface EmailEditComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): EmailEditComponent
    }
    fun inject (fragment: EmailEditFragment)
}
