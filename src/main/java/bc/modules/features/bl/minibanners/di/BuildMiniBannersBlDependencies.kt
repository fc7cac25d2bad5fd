/*
 * Builds the public mini-banners dependencies. It first derives coroutine utilities from the
 * logger dependencies, and MVI core dependencies from the logger and build config. It then hands
 * those, along with the caller-supplied user info, deeplink, config and network dependencies, to
 * the component's create entry point.
 */
package bc.modules.features.bl.minibanners.di

import bc.core.api.network.di.KMPNetworkDependencies
import bc.modules.features.api.deeplink.DeeplinkApiDependencies
import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies

public fun buildMiniBannersBlDependencies(
    loggerDependencies: LoggerDependencies,
    applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    deeplinkDependencies: DeeplinkApiDependencies,
    miniBannersConfig: MiniBannersConfigDomain,
    kmpNetworkDependencies: KMPNetworkDependencies
): MiniBannersBlDependencies {
    // Both factories receive the same logger dependencies that are also passed on to the
    // component.
    val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
        loggerDependencies = loggerDependencies
    )
    val mviCoreDependencies = MviCoreDependenciesFactory.build(
        loggerDependencies = loggerDependencies,
        applicationBuildConfigDependencies = applicationBuildConfigDependencies
    )
    // The component is returned typed only as MiniBannersBlDependencies, so callers see nothing
    // but the store.
    return MiniBannersDomainComponent::class.create(
        mviCoreDependencies = mviCoreDependencies,
        coroutineUtilsDependencies = coroutineUtilsDependencies,
        loggerDependencies = loggerDependencies,
        userInfoApiDependencies = userInfoApiDependencies,
        deeplinkDependencies = deeplinkDependencies,
        miniBannersConfig = miniBannersConfig,
        kmpNetworkDependencies = kmpNetworkDependencies
    )
}
