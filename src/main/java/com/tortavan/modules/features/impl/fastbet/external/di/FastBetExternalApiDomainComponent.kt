/*
 * Defines the Dagger component for the fast-bet external domain. It takes eleven dependency
 * interfaces and installs the delegate and store modules. It also extends
 * FastBetExternalApiDependencies, so whatever that interface exposes is served from this graph.
 * The nested Factory is how the component is built, and buildFastBetExternalApiBlDependencies is
 * the caller shown.
 */
package com.tortavan.modules.features.impl.fastbet.external.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiDependencies
import com.tortavan.modules.features.api.line.LineApiDependencies
import com.tortavan.modules.features.api.line.full.LineBetFullApiDependencies
import com.tortavan.modules.features.api.live.LiveApiDependencies
import com.tortavan.modules.features.api.live.bet.full.LiveBetFullApiDependencies
import com.tortavan.modules.features.api.popular.PopularApiDependencies
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies
import dagger.Component

@Component(
    dependencies = [
        MviCoreDependencies::class,
        CoroutineUtilsDependencies::class,
        LoggerDependencies::class,
        FastBetInternalApiDependencies::class,
        UserInfoApiDependencies::class,
        LineApiDependencies::class,
        LiveApiDependencies::class,
        LiveBetFullApiDependencies::class,
        LineBetFullApiDependencies::class,
        PopularApiDependencies::class,
        BasketApiDependencies::class,
    ],
    modules = [
        FastBetExternalApiDelegatesModule::class,
        FastBetExternalApiDomainModule::class,
    ]
)
/**
 * Being internal keeps this type inside its module. Outside code sees only the
 * FastBetExternalApiDependencies interface it extends.
 */
internal interface FastBetExternalApiDomainComponent : FastBetExternalApiDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            coroutineUtilsDependencies: CoroutineUtilsDependencies,
            loggerDependencies: LoggerDependencies,
            mviCoreDependencies: MviCoreDependencies,
            fastBetInternalApi: FastBetInternalApiDependencies,
            userInfoApiDependencies: UserInfoApiDependencies,
            lineApiDependencies: LineApiDependencies,
            liveApiDependencies: LiveApiDependencies,
            liveBetFullApiDependencies: LiveBetFullApiDependencies,
            lineBetFullApiDependencies: LineBetFullApiDependencies,
            popularApiDependencies: PopularApiDependencies,
            basketApiDependencies: BasketApiDependencies
        ): FastBetExternalApiDomainComponent
    }

}
