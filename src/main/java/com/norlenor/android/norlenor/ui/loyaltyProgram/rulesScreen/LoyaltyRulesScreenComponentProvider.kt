/*
 * Implemented by the host activity to give the rules fragment its Dagger subcomponent.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen

interface LoyaltyRulesScreenComponentProvider {

    fun provideLoyaltyRulesScreenComponent(): LoyaltyRulesComponent

}
