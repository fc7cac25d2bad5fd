/*
 * Builds the core dependency graph by feeding the app's dependency implementations and bound
 * values into DaggerCoreComponent's builder. The key-value storage dependencies are created here
 * from the application context and a fixed store name rather than being passed in. Each create
 * call builds a new component, and nothing here caches it.
 */
package com.tortavan.modules.celebrity.factory

import android.content.Context

import bc.modules.features.api.deeplink.DeeplinkApiDependencies

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.BasketCompatDependencies
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.diimpl.DaggerCoreComponent
import com.tortavan.modules.celebrity.keyvaluestorage.factory.KeyValueStorageDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.networkapi.ServiceGeneratorFactory
import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.api.parser.ParserApiDependencies

object CoreComponentDependenciesFactory {

    /**
     * This fixed name is passed to KeyValueStorageDependenciesFactory on every create call, so
     * every component built here gets the same store name.
     */
    private val DATA_STORE_NAME = "TortavanDataStore"

    /**
     * Every parameter is non-null and is forwarded unchanged into the builder; only the key-value
     * storage dependencies are derived.
     */
    fun create(
        applicationContext: Context,
        tokenExpiredAction: TokenExpiredAction,
        loggerDependencies: LoggerDependencies,
        userInfoDependencies: UserInfoApiDependencies,
        uiResourcesDependencies: UiResourcesDependencies,
        applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
        serviceGeneratorFactory: ServiceGeneratorFactory,
        apiInfoProvider: ApiInfoProvider,
        basketCompatDependencies: BasketCompatDependencies,
        navigationMapperApiDependencies: NavigationMappersDependencies,
        dependencies: ParserApiDependencies,
        coroutineUtilsDependencies: CoroutineUtilsDependencies,
        legacyCudValues: LegacyCudValues,
        deeplinkApiDependencies: DeeplinkApiDependencies,
    ): CoreComponentDependencies {
        // Builder calls may run in any order, and build() checks that every component dependency
        // and bound instance has been supplied. Each setDependencies call resolves to the overload
        // for its argument's declared type; for example, dependencies: ParserApiDependencies
        // reaches the ParserApiDependencies setter despite its generic name.
        return DaggerCoreComponent.builder()
            .applicationContext(applicationContext)
            .tokenExpiredAction(tokenExpiredAction)
            .keyValueStorageDependencies(
                dependencies = KeyValueStorageDependenciesFactory.create(
                    applicationContext,
                    DATA_STORE_NAME,
                ),
            )
            .setDependencies(basketCompatDependencies)
            .setDependencies(loggerDependencies)
            .setDependencies(userInfoDependencies)
            .setDependencies(uiResourcesDependencies)
            .setDependencies(applicationBuildConfigDependencies)
            .setDependencies(navigationMapperApiDependencies)
            .setDependencies(coroutineUtilsDependencies)
            .setDependencies(dependencies)
            .setDependencies(deeplinkApiDependencies)
            .bindServiceGeneratorFactory(serviceGeneratorFactory)
            .bindApiInfoProvider(apiInfoProvider)
            .setLegacyCudValueCookieValue(legacyCudValues)
            .build()
    }
}
