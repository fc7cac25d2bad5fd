/*
 * Cancels pending bet requests for a bet code by building a basket component from the app-wide
 * dependency provider and calling its presenter.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent

internal object FillDelegatesCancelBetAction : Function1<Long, Unit> {
    override fun invoke(betCode: Long) {
        // Requires the app instance to be set; the !! throws if it is null.
        val provider: AppDependenciesProvider = TortaVanApp.tortaVanApp!!.provider
        // The provider must also implement LoggerDependencies, or this cast throws.
        val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(provider as LoggerDependencies)
        val basketComponent = DaggerIBasketComponent.factory().create(coroutineUtilsDependencies)

        basketComponent.presenter.cancelBetRequests(betCode)
    }
}
