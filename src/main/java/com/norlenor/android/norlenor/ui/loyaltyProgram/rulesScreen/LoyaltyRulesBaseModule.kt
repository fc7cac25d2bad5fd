/*
 * Dagger module listed by the loyalty rules subcomponent; it contributes no bindings.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen

import dagger.Module

@Module
internal interface LoyaltyRulesBaseModule {}
