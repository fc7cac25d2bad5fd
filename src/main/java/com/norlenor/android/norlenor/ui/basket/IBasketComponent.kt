package com.norlenor.android.norlenor.ui.basket

import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import dagger.Component
import javax.inject.Singleton

/**
 * The component exposes the basket model and presenter built by BasketScreenModule, one instance
 * each per component.
 */
@Singleton
@Component(modules = [BasketScreenModule::class])
interface IBasketComponent {
    val model: IBasketModel
    val presenter: IBasketPresenter
}
