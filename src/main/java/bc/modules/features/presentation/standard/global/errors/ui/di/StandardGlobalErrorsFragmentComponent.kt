/*
 * Declares the Dagger component that injects StandardGlobalErrorsFragment, drawing its bindings
 * from four dependency interfaces and one bound strings object. The factory takes every dependency
 * as an argument, and because strings is marked @BindsInstance, injected classes such as the state
 * mapper can request IStandardGlobalErrorsStrings directly.
 */
package bc.modules.features.presentation.standard.global.errors.ui.di

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsBlDependencies
import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings
import bc.modules.features.presentation.standard.global.errors.ui.StandardGlobalErrorsFragment

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        LoggerDependencies::class,
        CoroutineUtilsDependencies::class,
        StandardGlobalErrorsBlDependencies::class,
        ApplicationBuildConfigDependencies::class
    ]
)
interface StandardGlobalErrorsFragmentComponent {
    fun inject(fragment: StandardGlobalErrorsFragment)

    @Component.Factory
    interface Factory {
        fun build(
            loggerDependencies: LoggerDependencies,
            coroutineUtilsDependencies: CoroutineUtilsDependencies,
            blDependencies: StandardGlobalErrorsBlDependencies,
            applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
            @BindsInstance strings: IStandardGlobalErrorsStrings
        ): StandardGlobalErrorsFragmentComponent
    }
}
