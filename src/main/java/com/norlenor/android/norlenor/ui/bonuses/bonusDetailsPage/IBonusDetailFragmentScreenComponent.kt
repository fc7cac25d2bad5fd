/*
 * Dagger component built from BonusDetailFragmentScreenModule that injects a
 * BonusDetailsFragment's dependencies.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import dagger.Component

@Component(modules = [BonusDetailFragmentScreenModule::class])
interface IBonusDetailFragmentScreenComponent {
    fun inject(bonusDetailsFragment: BonusDetailsFragment)
}
