/*
 * Implemented by activities that hand LoyaltyProgramMainFragment its screen component.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

interface LoyaltyProgramMainScreenComponentProvider {
    fun provideLoyaltyProgramMainScreenComponent(): LoyaltyProgramMainScreenComponent
}
