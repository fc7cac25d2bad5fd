/*
 * Injects FullscreenVideoFragment from LiveBetFullEventResultsScreenModule, the same graph the
 * full-event screen uses. Unlike LiveBetFullEventsComponent, its factory takes no arguments.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        LiveBetFullEventResultsScreenModule::class
    ]
)
interface FullscreenVideoComponent {
    fun inject(fullscreenVideoFragment: FullscreenVideoFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FullscreenVideoComponent
    }
}
