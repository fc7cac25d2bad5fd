/*
 * Fragment-scoped Dagger subcomponent, created through its no-argument factory, that injects
 * LiveBetEventsFragment using the results screen and live API modules.
 */
package com.norlenor.android.norlenor.ui.liveBet.events

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.di.tmpmodules.LiveApiTmpModule
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        LiveBetResultsScreenModule::class,
        LiveApiTmpModule::class,
    ]
)
interface LiveBetEventsComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): LiveBetEventsComponent
    }
    fun inject(liveBetFragment: LiveBetEventsFragment)
}
