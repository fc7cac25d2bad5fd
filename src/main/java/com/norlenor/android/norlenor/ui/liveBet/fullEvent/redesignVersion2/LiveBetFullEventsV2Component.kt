/*
 * Dagger subcomponent, created by its argument-free Factory, that performs field injection into
 * LiveBetFullEventsV2Fragment using LiveBetFullEventsV2Module's bindings.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import dagger.Subcomponent

@Subcomponent(
    modules = [
        LiveBetFullEventsV2Module::class
    ]
)
interface LiveBetFullEventsV2Component {

    fun inject(fragment: LiveBetFullEventsV2Fragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): LiveBetFullEventsV2Component
    }

}
