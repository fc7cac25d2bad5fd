/*
 * Dagger subcomponent in FragmentsScope that builds the AuthHistoryModule graph and injects it
 * into AuthHistoryFragment.
 */
package com.norlenor.android.norlenor.ui.auth.history.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.auth.history.AuthHistoryFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [AuthHistoryModule::class])
interface AuthHistoryComponent {

    /**
     * Fields are only filled after this call, so the fragment must call it before using them.
     */
    fun inject(authHistoryFragment: AuthHistoryFragment)

    /**
     * A parent component creates instances through this factory.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthHistoryComponent
    }

}
