/*
 * Builds a basket presenter on each call from a newly created Dagger basket component, wired with
 * coroutine utilities made from the application's dependency provider.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter

internal object BasketPresenterProvider : () -> IBasketPresenter {
    override fun invoke(): IBasketPresenter {
        // Throws if the app instance is unset or if its provider is not a LoggerDependencies.
        val provider: AppDependenciesProvider = TortaVanApp.tortaVanApp!!.provider
        return DaggerIBasketComponent.factory().create(
            CoroutineUtilsDependenciesFactory.build(provider as LoggerDependencies)
        ).presenter
    }
}
