/*
 * Supplies the basket presenter, model and network service to Dagger. The presenter and model sit
 * in companion fields, so every module instance hands out the same object until a field is set
 * back to null.
 */
package com.norlenor.android.norlenor.ui.basket

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.BasketService
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel
import com.norlenor.android.norlenor.ui.basket.mvp.BasketPresenter
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter

import dagger.Module
import dagger.Provides

@Module
class BasketScreenModule {

    /**
     * The presenter is built on the first call only, and later calls return the cached one.
     */
    @Provides
    internal fun providePresenter(): IBasketPresenter {
        if(presenter == null) {
            presenter = BasketPresenter()
        }
        return presenter!!
    }

    @Provides
    internal fun provideModel(): IBasketModel {
        if(model == null) {
            model = BasketModel()
        }
        return model!!
    }

    /**
     * A new service is created on each call; it is not cached.
     */
    @Provides
    fun provideBasketService(): BasketService = createService(BasketService::class.java, true)

    companion object {
        var presenter: IBasketPresenter? = null
        var model: IBasketModel? = null
    }
}
