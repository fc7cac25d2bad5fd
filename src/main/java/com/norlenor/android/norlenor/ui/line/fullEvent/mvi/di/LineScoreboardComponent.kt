/*
 * Fragment-scoped Dagger subcomponent built from LineScoreboardModule's bindings; a parent creates
 * it through the no-argument Factory, then inject fills the fragment's injected members.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [LineScoreboardModule::class]
)
interface LineScoreboardComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): LineScoreboardComponent
    }

    fun inject(fragment: LineFullEventsMVIFragment)
}
