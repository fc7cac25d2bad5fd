/*
 * Maps the screen's MVP interfaces to their implementations for Dagger. A request for
 * ILoyaltyMainPresenter, ILoyaltyMainModel or IFAQResponseConverter yields the matching Impl
 * class, which Dagger must be able to construct itself.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.ILoyaltyMainModel
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.ILoyaltyMainPresenter
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.LoyaltyMainModelImpl
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.LoyaltyMainPresenterImpl
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.faq.FAQResponseConverterImpl
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.faq.IFAQResponseConverter
import dagger.Binds
import dagger.Module

@Module
interface LoyaltyProgramMainScreenBindsModule {

    /**
     * The presenter injected into LoyaltyProgramMainFragment comes from this binding.
     */
    @Binds
    fun bindsPresenter(p: LoyaltyMainPresenterImpl): ILoyaltyMainPresenter

    @Binds
    fun bindsModel(m: LoyaltyMainModelImpl): ILoyaltyMainModel

    @Binds
    fun bindsFAQResponseConverter(f: FAQResponseConverterImpl): IFAQResponseConverter

}
