/*
 * Dagger subcomponent in FragmentsScope that injects SportsFragment. It is created through its
 * argument-free Factory, and its only module is SportsBaseModule.
 */
package com.norlenor.android.norlenor.ui.sports.mvp

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.sports.SportsFragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        SportsBaseModule::class
    ]
)
interface SportsScreenComponent {

    fun inject(fragment: SportsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SportsScreenComponent
    }
}
