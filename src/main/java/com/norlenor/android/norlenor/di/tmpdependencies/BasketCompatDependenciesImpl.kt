/*
 * Gives the module layer a MakeBetUseCaseCompat built from the app's own basket code. It reads the
 * app-wide Dagger component and builds a basket component from it. It then takes that component's
 * presenter and wraps it together with a basket item mapper and a fast-bet config.
 */
package com.norlenor.android.norlenor.di.tmpdependencies

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.BasketCompatDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat
import com.norlenor.android.norlenor.data.MakeBetUseCaseCompatImpl
import com.norlenor.android.norlenor.di.app.AppComponent
import com.norlenor.android.norlenor.mapping.AppBasketItemToModuleBasketItemMapper
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.fastbet.FastBetConfig

/**
 * <b>Не используйте</b> этот класс напрямую, используйте api
 */
@Deprecated("Не используйте этот класс напрямую, используйте BasketApiDependencies")
class BasketCompatDependenciesImpl : BasketCompatDependencies {
    override fun getMakeBasketCompat(): MakeBetUseCaseCompat {
        // This requires TortaVanApp.tortaVanApp to be set already. If it is null, the !! throws a
        // NullPointerException.
        val applicationComponent: AppComponent = TortaVanApp.tortaVanApp!!.applicationComponent
        // A new basket component is created on every call. The cast throws ClassCastException if
        // AppComponent does not implement LoggerDependencies.
        val basketComponent = DaggerIBasketComponent.factory()
            .create(CoroutineUtilsDependenciesFactory.build(applicationComponent as LoggerDependencies))
        // The presenter comes from the component just built, not from any shared graph held here.
        val basketPresenter: IBasketPresenter = basketComponent.presenter
        // The mapper and the config are new objects on each call.
        return MakeBetUseCaseCompatImpl(
            basketPresenter = basketPresenter,
            basketItemMapper = AppBasketItemToModuleBasketItemMapper(),
            fastBetConfig = FastBetConfig()
        )
    }
}
