/*
 * Fragment-scoped Dagger subcomponent that builds the presenter, model and analytics from
 * ContactInfoEditModule and injects them into ContactInfoEditFragment, created by a factory that
 * takes no arguments.
 */
package com.norlenor.android.norlenor.ui.otp.edit.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.otp.edit.ContactInfoEditFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        ContactInfoEditModule::class
    ]
)
interface ContactInfoEditComponent {
    fun inject(contactInfoEditFragment: ContactInfoEditFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ContactInfoEditComponent
    }
}
