/*
 * Dagger singleton component that builds the basket model and presenter from BasketScreenModule;
 * its factory must be given CoroutineUtilsDependencies, the only external dependency it declares.
 */
package com.norlenor.android.norlenor.ui.basket

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [BasketScreenModule::class], dependencies = [CoroutineUtilsDependencies::class])
interface IBasketComponent {
    val model: IBasketModel
    val presenter: IBasketPresenter

    @Component.Factory
    interface Factory {
        fun create(coroutineUtilsDependencies: CoroutineUtilsDependencies): IBasketComponent
    }
}
