/*
 * Declares the Dagger component that assembles the app-wide core graph and exposes it through
 * CoreComponentDependencies. Bindings come from three sources: the provision methods of the listed
 * dependency interfaces, BaseNetworkModule, and instances passed to the builder with
 * @BindsInstance. The builder must receive every listed dependency and every bound instance before
 * build(); otherwise Dagger's generated build() throws. CoroutineUtilsDependencies is used inside
 * the graph but is not re-exposed, because CoreComponentDependencies does not extend it.
 */
package com.tortavan.modules.celebrity.diimpl

import android.content.Context

import bc.modules.features.api.deeplink.DeeplinkApiDependencies

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.tortavan.modules.celebrity.diapi.BasketCompatDependencies
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.networkapi.ServiceGeneratorFactory
import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction
import com.tortavan.modules.celebrity.networkimpl.di.BaseNetworkModule
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.api.parser.ParserApiDependencies

import dagger.BindsInstance
import dagger.Component

/**
 * CoreComponentDependencies exposes NetworkDependencies, but NetworkDependencies is not listed
 * here, so its provision methods must be satisfiable from BaseNetworkModule or from the builder's
 * bound instances.
 */
@Component(
    dependencies = [
        KeyValueStorageDependencies::class,
        LoggerDependencies::class,
        UserInfoApiDependencies::class,
        UiResourcesDependencies::class,
        ApplicationBuildConfigDependencies::class,
        BasketCompatDependencies::class,
        NavigationMappersDependencies::class,
        ParserApiDependencies::class,
        CoroutineUtilsDependencies::class,
        DeeplinkApiDependencies::class,
    ],
    modules = [
        BaseNetworkModule::class,
    ],
)
interface CoreComponent :
    CoreComponentDependencies {
    @Component.Builder
    interface Builder {

        fun build(): CoreComponent

        @BindsInstance
        fun tokenExpiredAction(tokenExpiredAction: TokenExpiredAction): Builder

        @BindsInstance
        fun setLegacyCudValueCookieValue(legacyCudValues: LegacyCudValues): Builder

        fun keyValueStorageDependencies(dependencies: KeyValueStorageDependencies): Builder

        /**
         * Kotlin picks each setDependencies overload by the static type of its argument, so an
         * object that implements several of these interfaces needs an explicit type to avoid an
         * ambiguous call.
         */
        fun setDependencies(dependencies: LoggerDependencies): Builder

        fun setDependencies(userInfoDependencies: UserInfoApiDependencies): Builder

        fun setDependencies(dependencies: UiResourcesDependencies): Builder

        fun setDependencies(dependencies: ApplicationBuildConfigDependencies): Builder

        fun setDependencies(impl: BasketCompatDependencies): Builder

        fun setDependencies(dependencies: NavigationMappersDependencies): Builder

        fun setDependencies(dependencies: ParserApiDependencies): Builder

        fun setDependencies(dependencies: CoroutineUtilsDependencies): Builder

        fun setDependencies(impl: DeeplinkApiDependencies): Builder

        @BindsInstance
        fun bindServiceGeneratorFactory(serviceGeneratorFactory: ServiceGeneratorFactory): Builder

        @BindsInstance
        fun bindApiInfoProvider(impl: ApiInfoProvider): Builder

        fun applicationContext(
            @ApplicationContext @BindsInstance applicationContext: Context,
        ): Builder
    }
}
