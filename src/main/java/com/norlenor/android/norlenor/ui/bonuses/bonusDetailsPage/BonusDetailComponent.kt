/*
 * Dagger subcomponent under FragmentsScope that injects BonusDetailsFragment with the bindings
 * from BonusDetailModule; it is built through its Factory, which takes no arguments.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        BonusDetailModule::class
    ]
)
interface BonusDetailComponent {

    fun inject(fragment: BonusDetailsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): BonusDetailComponent
    }
}
