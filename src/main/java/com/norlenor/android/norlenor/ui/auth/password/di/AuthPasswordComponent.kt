/*
 * Dagger subcomponent, scoped with FragmentsScope, that builds the password-change graph from the
 * two listed modules and injects it into AuthPasswordFragment. Its Factory takes no arguments.
 */
package com.norlenor.android.norlenor.ui.auth.password.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.auth.password.AuthPasswordFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [
    AuthPasswordModule::class,
    SegmentSpecificAuthPasswordModule::class,
])
interface AuthPasswordComponent {
    fun inject(fragment: AuthPasswordFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthPasswordComponent
    }
}
