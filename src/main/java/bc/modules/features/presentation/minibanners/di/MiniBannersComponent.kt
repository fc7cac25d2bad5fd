/*
 * Dagger component that injects MiniBannersFragment. It declares no modules of its own, so every
 * binding the fragment needs must come from the five dependency interfaces passed to its factory.
 */
package bc.modules.features.presentation.minibanners.di

import bc.modules.features.bl.minibanners.di.MiniBannersBlDependencies
import bc.modules.features.presentation.minibanners.MiniBannersFragment
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import dagger.Component

@Component(
    dependencies = [
        LoggerDependencies::class,
        CoroutineUtilsDependencies::class,
        MiniBannersBlDependencies::class,
        ApplicationBuildConfigDependencies::class,
        NavigationApiDependencies::class,
    ]
)
internal interface MiniBannersComponent {

    /**
     * Fills the fragment's injected members from the bindings exposed by the dependencies listed
     * above.
     */
    fun inject(miniBannersFragment: MiniBannersFragment)

    @Component.Factory
    interface Factory {

        // The parameters mirror the dependencies list one for one, so adding a dependency means
        // adding it in both places and in buildComponent.
        fun build(
            loggerDependencies: LoggerDependencies,
            coroutineUtilsDependencies: CoroutineUtilsDependencies,
            miniBannersBlDependencies: MiniBannersBlDependencies,
            applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
            navigationApiDependencies: NavigationApiDependencies,
        ): MiniBannersComponent
    }
}
