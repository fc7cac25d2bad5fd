/*
 * Lets consumers ask for the basket model and presenter by interface while the graph builds the
 * concrete classes.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel
import com.norlenor.android.norlenor.ui.basket.mvp.BasketPresenter
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter

import dagger.Module
import dagger.Provides

/**
 * Binds the basket's model and presenter interfaces to their injected implementations.
 */
@Module
class BasketUtilsModule {
    /**
     * Returns the instance it receives unchanged, so switching the implementation means changing
     * only this parameter type.
     */
    @Provides
    fun provideBasketModel(model: BasketModel): IBasketModel = model

    @Provides
    fun provideBasketPresenter(presenter: BasketPresenter): IBasketPresenter = presenter
}
