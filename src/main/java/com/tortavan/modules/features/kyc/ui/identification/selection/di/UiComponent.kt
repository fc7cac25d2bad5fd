/*
 * Dagger component for one IdentSelectionFragment, combining the store from BlModule with
 * view-level bindings from UiModule and drawing shared services from six dependency interfaces.
 * UiComponentFactory fills every builder slot, builds the component, and the result is then used
 * to inject the fragment.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        BlModule::class,
        UiModule::class
    ],
    dependencies = [
        CoroutineUtilsDependencies::class,
        CoreComponentDependencies::class,
        MviCoreDependencies::class,
        KycDataDependencies::class,
        NavigationApiDependencies::class,
        IdentSelectionDependencies::class
    ]
)
internal interface UiComponent {
    fun inject(fragment: IdentSelectionFragment)

    @Component.Builder
    interface Builder {

        // This instance is the source that every UiModule provider reads from.
        @BindsInstance
        fun bindFragment(fragment: IdentSelectionFragment): Builder

        // The bound IconsTheme is what reaches BlModule.provideStore.
        @BindsInstance
        fun bindTheme(iconsTheme: IconsTheme): Builder

        // There is one overload per dependency interface. Dagger's generated build() throws if any
        // of the six is left unset.
        fun setDependencies(dependencies: CoroutineUtilsDependencies): Builder
        fun setDependencies(dependencies: CoreComponentDependencies): Builder
        fun setDependencies(dependencies: MviCoreDependencies): Builder
        fun setDependencies(dependencies: KycDataDependencies): Builder
        fun setDependencies(dependencies: NavigationApiDependencies): Builder
        fun setDependencies(dependencies: IdentSelectionDependencies): Builder

        fun build(): UiComponent
    }
}
