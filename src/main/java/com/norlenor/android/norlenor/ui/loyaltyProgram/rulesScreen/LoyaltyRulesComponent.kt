/*
 * Dagger subcomponent, built through its factory, that supplies the injected fields of the loyalty
 * rules fragment.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen

import dagger.Subcomponent

@Subcomponent(
    modules = [
        LoyaltyRulesBaseModule::class
    ]
)
interface LoyaltyRulesComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): LoyaltyRulesComponent
    }

    fun inject(fragment: LoyaltyRulesFragment)
}
