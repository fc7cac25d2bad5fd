/*
 * Declares the Dagger component that assembles the fast-bet domain graph from sixteen external
 * dependency interfaces, two modules and one bound arguments model. A caller hands every
 * dependency to the builder, binds the arguments and then calls build(). The resulting component
 * exposes only what MakeFastBetDomainDependencies declares, so the store is its single entry
 * point.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.tortavan.modules.features.api.fullscreen.video.FullScreenVideoApiDependencies
import com.tortavan.modules.features.api.line.LineApiDependencies
import com.tortavan.modules.features.api.line.full.LineBetFullApiDependencies
import com.tortavan.modules.features.api.live.LiveApiDependencies
import com.tortavan.modules.features.api.live.bet.full.LiveBetFullApiDependencies
import com.tortavan.modules.features.api.parser.ParserApiDependencies
import com.tortavan.modules.features.api.popular.PopularApiDependencies
import com.tortavan.modules.features.api.symb.SymbApiDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies

import dagger.BindsInstance
import dagger.Component

/**
 * ComponentScope ties scoped bindings, such as the store from MakeFastBetDomainModule, to one
 * component instance: each build() yields its own store, and repeated requests on the same
 * component return the same one. Every entry under dependencies must be handed to the builder
 * before build(), otherwise Dagger's generated build() throws IllegalStateException.
 */
@ComponentScope
@Component(
    dependencies = [
        MviCoreDependencies::class,
        FastBetInternalApiDependencies::class,
        CoroutineUtilsDependencies::class,
        LoggerDependencies::class,
        SymbApiDependencies::class,
        UserInfoApiDependencies::class,
        BasketApiDependencies::class,
        LiveApiDependencies::class,
        LineApiDependencies::class,
        PopularApiDependencies::class,
        LiveBetFullApiDependencies::class,
        AnalyticsDependencies::class,
        FullScreenVideoApiDependencies::class,
        LineBetFullApiDependencies::class,
        TimeApiDependencies::class,
        ParserApiDependencies::class
    ],
    modules = [
        MakeFastBetDomainModule::class,
        MakeFastBetDelegatesModule::class
    ]
)
/**
 * Extending MakeFastBetDomainDependencies makes Dagger implement buildMakeFastBetStore() from this
 * graph, so MakeFastBetDomainDependenciesFactory can return the component typed as that interface.
 */
interface MakeFastBetDomainComponent : MakeFastBetDomainDependencies {

    /**
     * The setters are overloads of one name that differ only in parameter type. Adding a
     * dependency to the component therefore needs a matching overload here, and the order in which
     * the setters are called does not matter.
     */
    @Component.Builder
    interface Builder {
        fun build(): MakeFastBetDomainComponent

        fun setDependencies(dependencies: MviCoreDependencies): Builder

        fun setDependencies(dependencies: FastBetInternalApiDependencies): Builder

        fun setDependencies(dependencies: CoroutineUtilsDependencies): Builder

        fun setDependencies(dependencies: LoggerDependencies): Builder

        fun setDependencies(dependencies: SymbApiDependencies): Builder

        fun setDependencies(dependencies: UserInfoApiDependencies): Builder

        fun setDependencies(basketApiDependencies: BasketApiDependencies): Builder

        fun setDependencies(liveApiDependencies: LiveApiDependencies): Builder

        fun setDependencies(lineApiDependencies: LineApiDependencies): Builder

        fun setDependencies(popularApiDependencies: PopularApiDependencies): Builder

        fun setDependencies(liveBetFullApiDependencies: LiveBetFullApiDependencies): Builder

        fun setDependencies(analyticsDependencies: AnalyticsDependencies): Builder

        fun setDependencies(
            fullScreenVideoApiDependencies: FullScreenVideoApiDependencies
        ): Builder

        fun setDependencies(
            lineBetFullApiDependencies: LineBetFullApiDependencies
        ): Builder

        fun setDependencies(timeApiDependencies: TimeApiDependencies): Builder

        fun setDependencies(parserApiDependencies: ParserApiDependencies): Builder

        /**
         * BindsInstance puts the given arguments model into the graph as it is, so any binding in
         * this component can inject it; unlike the dependency setters, it adds a single value
         * rather than a source of bindings.
         */
        @BindsInstance
        fun bindArguments(arguments: MakeFastBetArgumentsDomainModel): Builder
    }

}
