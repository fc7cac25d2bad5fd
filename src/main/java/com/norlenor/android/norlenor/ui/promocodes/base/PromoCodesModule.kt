/*
 * Binds the concrete classes to their interfaces, so the fragment's injected IPromoCodesPresenter
 * is a PromoCodesPresenterImplementation, and any IPromoCodesModel request resolves to
 * PromoCodesModelImplementation.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesModelImplementation
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesPresenterImplementation
import dagger.Binds
import dagger.Module

@Module
interface PromoCodesModule {

    @Binds
    fun provideModel(model: PromoCodesModelImplementation): IPromoCodesModel

    @Binds
    fun providePresenter(presenter: PromoCodesPresenterImplementation): IPromoCodesPresenter
}
