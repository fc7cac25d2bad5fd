/*
 * Dagger subcomponent in FragmentsScope that is built with no arguments, installs the fragment
 * module and fills the @Inject fields of PinAndBioAuthorizationFragment when onAttach calls
 * inject.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        PinAndBioAuthorizationFragmentModule::class
    ]
)
interface PinAndBioAuthorizationFragmentComponent {

    fun inject(fragment: PinAndBioAuthorizationFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): PinAndBioAuthorizationFragmentComponent
    }
}
