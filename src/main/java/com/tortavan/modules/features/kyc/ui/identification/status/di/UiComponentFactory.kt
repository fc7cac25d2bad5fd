/*
 * Assembles the status screen's UiComponent for a fragment. Every dependency comes from the
 * app-level core component and the app dependencies provider, both reached through the fragment's
 * context. Some interfaces are passed in directly, while others are first wrapped by their
 * factories.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.factory.appDependenciesProvider
import com.tortavan.modules.celebrity.factory.coreComponent
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusFragment

internal object UiComponentFactory {

    fun create(fragment: IdentStatusFragment): UiComponent {
        // requireContext throws IllegalStateException if the fragment is not attached, so create
        // may only run while it is attached.
        val appContext = fragment.requireContext()
        // The casts assume that the core component and the provider implement each cast interface;
        // if one does not, create fails with ClassCastException before any injection happens. The
        // coroutine utilities take their logger from the dependencies provider, not from the core
        // component.
        appContext.coreComponent.let { coreComponent ->
            return DaggerUiComponent.builder()
                .bindFragment(fragment)
                .setDependencies(coreComponent)
                .setDependencies(
                    CoroutineUtilsDependenciesFactory.build(
                        appContext.appDependenciesProvider as LoggerDependencies,
                    ),
                )
                .setDependencies(coreComponent as KycDataDependencies)
                .setDependencies(
                    MviCoreDependenciesFactory.build(
                        loggerDependencies = coreComponent as LoggerDependencies,
                        applicationBuildConfigDependencies = coreComponent as ApplicationBuildConfigDependencies,
                    ),
                )
                .setDependencies(
                    NavigationApiDependenciesFactory.build(
                        loggerDependencies = coreComponent,
                        navigationDependencies = coreComponent as NavigationMappersDependencies,
                    ),
                )
                .build()
        }
    }
}
