/*
 * Dagger graph built from the bonuses list module; inject fills the fragment's presenter.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import dagger.Component

@Component(
    modules = [BonusesListFragmentScreenModule::class]
)
interface IBonusesListFragmentScreenComponent {
    fun inject(fragment: BonusesListFragment)
}
