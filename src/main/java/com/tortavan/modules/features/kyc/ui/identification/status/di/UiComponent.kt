/*
 * Declares the Dagger graph that injects IdentStatusFragment. It combines five externally supplied
 * dependency interfaces with the store binding from BlModule and the UI bindings from UiModule.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        CoroutineUtilsDependencies::class,
        CoreComponentDependencies::class,
        MviCoreDependencies::class,
        KycDataDependencies::class,
        NavigationApiDependencies::class,
    ],
    modules = [
        BlModule::class,
        UiModule::class,
    ],
)
internal interface UiComponent {

    fun inject(fragment: IdentStatusFragment)

    /**
     * Every setDependencies overload and bindFragment must be called before build, because
     * Dagger's generated build throws IllegalStateException for any unset component dependency.
     * The overloads differ only by parameter type, so the static type of the argument decides
     * which slot is filled.
     */
    @Component.Builder
    interface Builder {

        fun setDependencies(value: CoroutineUtilsDependencies): Builder

        fun setDependencies(value: CoreComponentDependencies): Builder

        fun setDependencies(value: MviCoreDependencies): Builder

        fun setDependencies(value: KycDataDependencies): Builder

        fun setDependencies(value: NavigationApiDependencies): Builder

        @BindsInstance
        fun bindFragment(value: IdentStatusFragment): Builder

        fun build(): UiComponent
    }
}
