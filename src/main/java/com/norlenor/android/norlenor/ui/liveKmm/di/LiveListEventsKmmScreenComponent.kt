/*
 * Dagger subcomponent for the live events list screen under FragmentsScope, combining
 * LiveApiTmpModule and the analytics binding. Create it through Factory, then call inject on the
 * fragment.
 */
package com.norlenor.android.norlenor.ui.liveKmm.di

import androidx.navigation.NavController
import com.tortavan.modules.celebrity.diapi.LocalNavController
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.di.tmpmodules.LiveApiTmpModule
import com.norlenor.android.norlenor.ui.liveKmm.LiveListEventsKmmFragment
import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        LiveApiTmpModule::class,
        LiveListEventsKmmBindModule::class
    ]
)
interface LiveListEventsKmmScreenComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * Only injection points qualified with LocalNavController receive this NavController.
         */
        fun create(@BindsInstance @LocalNavController navController: NavController): LiveListEventsKmmScreenComponent
    }

    fun inject(fragment: LiveListEventsKmmFragment)
}
