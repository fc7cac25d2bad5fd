/*
 * Builds the fast-bet external API dependencies by passing eleven upstream dependency objects to
 * the Dagger-generated factory of FastBetExternalApiDomainComponent. That component extends
 * FastBetExternalApiDependencies, so it is returned directly as that interface. Callers therefore
 * get the wired graph without naming the internal component type.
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

/**
 * Each parameter is a non-null type and corresponds to one entry in the component's dependency
 * list. Every one of them must be supplied for the graph to be built.
 */
fun buildFastBetExternalApiBlDependencies(
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    mviCoreDependencies: MviCoreDependencies,
    fastBetInternalApiDependencies: FastBetInternalApiDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    lineApiDependencies: LineApiDependencies,
    liveApiDependencies: LiveApiDependencies,
    liveBetFullApiDependencies: LiveBetFullApiDependencies,
    lineBetFullApiDependencies: LineBetFullApiDependencies,
    popularApiDependencies: PopularApiDependencies,
    basketApiDependencies: BasketApiDependencies
): FastBetExternalApiDependencies {
    // Arguments go to Factory.create by position, so their order here must follow that method's
    // parameter order. Every parameter has a distinct type, so a swapped pair fails to compile
    // instead of silently miswiring.
    return DaggerFastBetExternalApiDomainComponent.factory()
        .create(
            coroutineUtilsDependencies,
            loggerDependencies,
            mviCoreDependencies,
            fastBetInternalApiDependencies,
            userInfoApiDependencies,
            lineApiDependencies,
            liveApiDependencies,
            liveBetFullApiDependencies,
            lineBetFullApiDependencies,
            popularApiDependencies,
            basketApiDependencies
        )
}
