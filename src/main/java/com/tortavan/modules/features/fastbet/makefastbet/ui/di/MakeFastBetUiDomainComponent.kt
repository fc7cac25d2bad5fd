/*
 * Declares the Dagger component that injects MakeFastBetFragment, built only from component
 * dependencies and not from modules. A caller supplies all eight dependencies through the builder,
 * calls build, and then passes the fragment to inject.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.di

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependencies
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.tortavan.modules.features.fastbet.bl.di.MakeFastBetDomainDependencies
import com.tortavan.modules.features.fastbet.makefastbet.ui.MakeFastBetFragment
import dagger.Component

@Component(
    dependencies = [
        MakeFastBetDomainDependencies::class,
        UiResourcesDependencies::class,
        LoggerDependencies::class,
        CoroutineUtilsDependencies::class,
        TextUtilsDependencies::class,
        ApplicationBuildConfigDependencies::class,
        NavigationApiDependencies::class,
        FavoritesExternalApiDependencies::class
    ]
)
interface MakeFastBetUiDomainComponent {

    /**
     * Fills the fragment's injected members from objects exposed by the eight dependency
     * interfaces; call it on a built component.
     */
    fun inject(fragment: MakeFastBetFragment)

    /**
     * Dagger generates this builder; build throws IllegalStateException if any dependency listed
     * on the component was not set.
     */
    @Component.Builder
    interface Builder {
        fun build(): MakeFastBetUiDomainComponent

        // The setDependencies overloads differ only in parameter type, so the argument's static
        // type picks which dependency slot it fills.
        fun setDependencies(module: MakeFastBetDomainDependencies): Builder
        fun setDependencies(module: UiResourcesDependencies): Builder
        fun setDependencies(module: LoggerDependencies): Builder
        fun setDependencies(module: CoroutineUtilsDependencies): Builder
        fun setApplicationBuildConfigDependencies(module: ApplicationBuildConfigDependencies): Builder
        fun setDependencies(module: TextUtilsDependencies): Builder
        fun setDependencies(module: NavigationApiDependencies): Builder
        fun setDependencies(module: FavoritesExternalApiDependencies): Builder
    }
}
