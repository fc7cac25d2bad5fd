/*
 * Dagger component that injects DigitainWebFragment. It joins four caller-supplied dependency
 * interfaces with the bindings from BlModule and UiModule. The builder takes the fragment, user
 * language and web app type as instances, because the providers in those modules need them.
 */
package com.tortavan.modules.features.digitain.web.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.tortavan.modules.features.digitain.web.DigitainWebFragment
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        CoroutineUtilsDependencies::class,
        CoreComponentDependencies::class,
        MviCoreDependencies::class,
        NavigationApiDependencies::class,
    ],
    modules = [
        BlModule::class,
        UiModule::class
    ]
)
interface UiComponent {

    fun inject(fragment: DigitainWebFragment)

    @Component.Builder
    interface Builder {

        // These overloads differ only by parameter type. Each of the four must be called before
        // build(), or the generated builder throws.
        fun setDependencies(dependencies: CoroutineUtilsDependencies): Builder
        fun setDependencies(dependencies: CoreComponentDependencies): Builder
        fun setDependencies(dependencies: MviCoreDependencies): Builder
        fun setDependencies(dependencies: NavigationApiDependencies): Builder

        // The bound fragment is what UiModule turns into the view-binding getter and the
        // ScreenDecoration.
        @BindsInstance
        fun bindFragment(fragment: DigitainWebFragment): Builder

        // The @UserLocale qualifier on this parameter lets BlModule.provideStore receive this
        // String.
        @BindsInstance
        fun bindUserLanguage(@UserLocale userLanguage: String): Builder

        @BindsInstance
        fun bindWebAppType(webAppType: WebAppType): Builder

        fun build(): UiComponent
    }
}
