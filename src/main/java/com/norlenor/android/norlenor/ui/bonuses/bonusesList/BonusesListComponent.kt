/*
 * FragmentsScope subcomponent that injects BonusesListFragment, combining the interface bindings
 * and the network service provider from its two modules; built through a no-argument Factory.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        BonusesListModuleBinds::class,
        BonusesListModuleProvide::class,
    ]
)
interface BonusesListComponent {

    fun inject(fragment: BonusesListFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): BonusesListComponent
    }

}
