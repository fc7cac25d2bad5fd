/*
 * Declares the Dagger graph that fills LineScoreboardFragment: six component dependencies supply
 * the objects they expose, LineScoreboardModule binds the outcome mapper interfaces to their
 * implementations, and the Factory receives all inputs in one call. Callers create the graph
 * through the factory, then call inject with an existing fragment, which sets that fragment's
 * injected members from this graph.
 */
package bc.modules.features.presentation.line.scoreboard.ui.di

import bc.modules.features.bl.line.scoreboard.LineScoreboardBlDependencies
import bc.modules.features.presentation.line.scoreboard.ui.DeviceType
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardFragment

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.pelrora.auth.authStore.AuthStore
import com.pelrora.fastbet.KMPAddFastBetUiLabelToFastBetEventDataMapper
import com.pelrora.favorites.FavouriteStoreDependencies
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.linever2.domain.cartStore.CartStore

import dagger.BindsInstance
import dagger.Component

/**
 * Every interface listed in dependencies must also be passed to the Factory as a plain parameter,
 * and its provision methods become bindings inside this graph.
 */
@Component(
    dependencies = [
        LoggerDependencies::class,
        CoroutineUtilsDependencies::class,
        LineScoreboardBlDependencies::class,
        ApplicationBuildConfigDependencies::class,
        NavigationApiDependencies::class,
        FavouriteStoreDependencies::class
    ],
    modules = [LineScoreboardModule::class]
)
internal interface LineScoreboardFragmentComponent {

    fun inject(fragment: LineScoreboardFragment)

    @Component.Factory
    interface Factory {

        // Parameters marked @BindsInstance are bound as-is under their declared types, so injected
        // classes receive exactly these objects; the unmarked parameters are the component
        // dependencies declared above.
        fun build(
            loggerDependencies: LoggerDependencies,
            coroutineUtilsDependencies: CoroutineUtilsDependencies,
            blDependencies: LineScoreboardBlDependencies,
            applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
            @BindsInstance authStore: AuthStore,
            @BindsInstance cartStore: CartStore,
            favouriteStoreDependencies: FavouriteStoreDependencies,
            navigationApiDependencies: NavigationApiDependencies,
            @BindsInstance fastBetStore: FastBetExternalApiStore,
            @BindsInstance mapper: KMPAddFastBetUiLabelToFastBetEventDataMapper,
            @BindsInstance analyticsResources: Line2AnalyticsResources,
            @BindsInstance deviceType: DeviceType,
        ): LineScoreboardFragmentComponent

    }
}
