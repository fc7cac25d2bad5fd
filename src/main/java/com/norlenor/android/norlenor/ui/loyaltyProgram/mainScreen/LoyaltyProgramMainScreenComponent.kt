/*
 * Dagger subcomponent for the main loyalty screen, created through its parameterless factory, that
 * injects LoyaltyProgramMainFragment.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import dagger.Subcomponent

@Subcomponent(modules = [LoyaltyProgramMainScreenBaseModule::class])
interface LoyaltyProgramMainScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): LoyaltyProgramMainScreenComponent
    }

    fun inject(fragment: LoyaltyProgramMainFragment)
}
