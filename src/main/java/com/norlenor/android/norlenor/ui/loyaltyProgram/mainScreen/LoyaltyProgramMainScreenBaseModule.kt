/*
 * Groups the screen's provides and binds modules so the subcomponent lists a single module.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import dagger.Module

@Module(includes = [
    LoyaltyProgramMainScreenModule::class,
    LoyaltyProgramMainScreenBindsModule::class
])
object LoyaltyProgramMainScreenBaseModule
