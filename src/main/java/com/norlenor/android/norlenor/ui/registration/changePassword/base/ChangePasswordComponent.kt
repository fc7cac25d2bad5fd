/*
 * Fragment-scoped Dagger subcomponent that combines the change-password bindings with the
 * events-tracker binding and injects them into ChangePasswordFragment.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.base

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        ChangePasswordModule::class,
        AccountVerificationEventsModule::class
    ]
)
interface ChangePasswordComponent {

    fun inject(fragment: ChangePasswordFragment)

    /**
     * create takes no arguments, so every dependency must come from the listed modules or the
     * parent component.
     */
    @Subcomponent.Factory
    interface Factory {

        fun create(): ChangePasswordComponent

    }
}
