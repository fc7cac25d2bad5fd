/*
 * Builds the mini banners component from the app's core component. The one
 * CoreComponentDependencies object is passed wherever its interfaces fit: as logger, build config,
 * navigation source and several business-layer inputs. Coroutine utilities and the navigation API
 * are built from it by factories. The business-layer dependencies also receive the given banner
 * config and network dependencies.
 */
package bc.modules.features.presentation.minibanners.di

import bc.core.network.KMPNetworkDependenciesFactoryImpl
import bc.modules.features.bl.minibanners.di.buildMiniBannersBlDependencies
import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory

/**
 * Nothing is cached, so each call yields a new component, and callers keep the result if they need
 * a single instance.
 */
internal fun buildComponent(
    coreComponentDependencies: CoreComponentDependencies,
    miniBannersConfig: MiniBannersConfigDomain,
): MiniBannersComponent {
    // A new KMPNetworkDependenciesFactoryImpl is created on every call, and its network
    // dependencies go only to the business layer.
    return DaggerMiniBannersComponent.factory().build(
        loggerDependencies = coreComponentDependencies,
        coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(coreComponentDependencies),
        navigationApiDependencies = NavigationApiDependenciesFactory.build(
            loggerDependencies = coreComponentDependencies,
            navigationDependencies = coreComponentDependencies
        ),
        miniBannersBlDependencies = buildMiniBannersBlDependencies(
            loggerDependencies = coreComponentDependencies,
            applicationBuildConfigDependencies = coreComponentDependencies,
            userInfoApiDependencies = coreComponentDependencies,
            deeplinkDependencies = coreComponentDependencies,
            miniBannersConfig = miniBannersConfig,
            kmpNetworkDependencies = KMPNetworkDependenciesFactoryImpl().kmpNetworkDependencies,
        ),
        applicationBuildConfigDependencies = coreComponentDependencies,
    )
}
