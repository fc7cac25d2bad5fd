/*
 * Declares the Dagger component that injects BettingOfficeListFragment. It has no modules of its
 * own and takes all of its bindings from five dependency interfaces. Callers get an instance
 * through Factory.build and then call inject on the fragment.
 */
package bc.modules.features.presentation.bettingofficelist.di

import bc.modules.features.bl.bettingofficelist.BettingOfficeListBlDependencies
import bc.modules.features.presentation.bettingofficelist.BettingOfficeListFragment
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import dagger.Component

@Component(
    dependencies = [
        LoggerDependencies::class,
        CoroutineUtilsDependencies::class,
        BettingOfficeListBlDependencies::class,
        ApplicationBuildConfigDependencies::class,
        NavigationApiDependencies::class
    ]
)
interface BettingOfficeListFragmentComponent {

    /**
     * Every argument is required and matches one entry of the dependencies list above, so adding a
     * dependency means changing both places.
     */
    @Component.Factory
    interface Factory {
        fun build(
            loggerDependencies: LoggerDependencies,
            coroutineUtilsDependencies: CoroutineUtilsDependencies,
            blDependencies: BettingOfficeListBlDependencies,
            applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
            navigationApiDependencies: NavigationApiDependencies
        ): BettingOfficeListFragmentComponent
    }

    /**
     * Writes bindings drawn from the five dependencies into the fragment's injected members.
     */
    fun inject(fragment: BettingOfficeListFragment)

}
