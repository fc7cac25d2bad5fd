/*
 * Builds the UiComponent for a DigitainWebFragment. It reads the web app type and locale from the
 * fragment, and it takes every component dependency from the core component and dependencies
 * provider reached through the context. requireContext means this must be called while the
 * fragment is attached.
 */
package com.tortavan.modules.features.digitain.web.di

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.factory.coreComponent
import com.tortavan.modules.celebrity.factory.appDependenciesProvider
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.features.digitain.web.DigitainWebFragment
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory

object UiComponentFactory {

    fun create(fragment: DigitainWebFragment) = DaggerUiComponent
        .builder()
        .bindFragment(fragment)
        .bindWebAppType(fragment.webAppArg)
        .bindUserLanguage(fragment.requireContext().coreComponent.getUserInfoRepository().getUserSelectedLocale()?.localeName.orEmpty())
        .setDependencies(fragment.requireContext().coreComponent)
        .setDependencies(CoroutineUtilsDependenciesFactory.build(fragment.requireContext().appDependenciesProvider as LoggerDependencies))
        .setDependencies(MviCoreDependenciesFactory.build(fragment.requireContext().coreComponent, fragment.requireContext().coreComponent))
        .setDependencies(NavigationApiDependenciesFactory.build(fragment.requireContext().coreComponent, fragment.requireContext().coreComponent))
        .build()

}
