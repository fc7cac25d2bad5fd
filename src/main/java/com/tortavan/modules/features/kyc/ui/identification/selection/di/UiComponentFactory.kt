/*
 * Builds the UiComponent for a fragment by taking app-wide dependency holders from its context,
 * then binding the fragment and an icon theme chosen from night mode. Several builder inputs are
 * made by casting coreComponent or appDependenciesProvider to the interface that a factory needs,
 * so those objects must implement every interface they are cast to.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di

import android.content.res.Configuration
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.factory.appDependenciesProvider
import com.tortavan.modules.celebrity.factory.coreComponent
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme

internal object UiComponentFactory {
    /**
     * Must be called while the fragment is attached, because requireContext throws otherwise.
     */
    fun create(fragment: IdentSelectionFragment): UiComponent {
        val context = fragment.requireContext()
        val builder = DaggerUiComponent.builder()
        val coreComponent = context.coreComponent
        val appDependenciesProvider = context.appDependenciesProvider
        // Icon theme follows the current night mode
        val isDark = (fragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

        // For example, uiMode whose night bits equal UI_MODE_NIGHT_YES gives DARK, while
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED gives LIGHT.
        return builder
            .bindFragment(fragment)
            .bindTheme(if (isDark) IconsTheme.DARK else IconsTheme.LIGHT)
            .setDependencies(coreComponent)
            .setDependencies(CoroutineUtilsDependenciesFactory.build(appDependenciesProvider as LoggerDependencies))
            .setDependencies(appDependenciesProvider as KycDataDependencies)
            .setDependencies(
                MviCoreDependenciesFactory.build(
                    coreComponent as LoggerDependencies,
                    coreComponent as ApplicationBuildConfigDependencies
                )
            )
            .setDependencies(
                NavigationApiDependenciesFactory.build(
                    coreComponent as LoggerDependencies,
                    coreComponent as NavigationMappersDependencies
                )
            )
            .setDependencies(appDependenciesProvider as IdentSelectionDependencies)
            .build()
    }
}
