/*
 * Fragment-scoped Dagger subcomponent that injects LineFullEventsFragmentV2 from the same module
 * as LineFullEventsScreenComponent, though its factory binds no instance.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [LineFullEventsScreenModule::class])
interface LineFullEventsScreenComponentV2 {

    @Subcomponent.Factory
    interface Factory {
        fun create(
        ): LineFullEventsScreenComponentV2
    }

    fun inject(screen: LineFullEventsFragmentV2)
}
