/*
 * Assembles a LineScoreboardFragmentComponent from broader app-level dependency holders. It
 * narrows the shared core dependency object to the logger, build config and navigation mapper
 * interfaces. It then builds the business-layer, coroutine and navigation dependencies through
 * their factories and takes the auth, cart and fast-bet stores out of their holders. Finally it
 * hands all of this to the component factory, so each call yields a new component with its own
 * freshly created helper objects.
 */
package bc.modules.features.presentation.line.scoreboard.ui.di

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.bl.line.scoreboard.di.buildLineScoreboardBlDependencies
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams
import bc.modules.features.presentation.line.scoreboard.ui.DeviceType

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory
import com.pelrora.auth.AuthStoreDependencies
import com.pelrora.fastbet.KMPAddFastBetUiLabelToFastBetEventDataMapper
import com.pelrora.favorites.FavouriteStoreDependencies
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.linever2.domain.CartStoreDependencies
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.settings.api.AppSettingsRepositoryDependencies

/**
 * lineScoreboardParams, analyticsManager, timeApiDependencies, userInfoApiDependencies and
 * appSettingsRepositoryDependencies only reach the business-layer dependencies, while deviceType
 * and analyticsResources are bound directly into the fragment graph; favouriteStoreDependencies
 * goes to both.
 */
internal fun buildComponent(
    coreComponentDependencies: CoreComponentDependencies,
    appSettingsRepositoryDependencies: AppSettingsRepositoryDependencies,
    lineScoreboardParams: LineScoreboardParams,
    timeApiDependencies: TimeApiDependencies,
    authStoreDependencies: AuthStoreDependencies,
    favouriteStoreDependencies: FavouriteStoreDependencies,
    cartStoreDependencies: CartStoreDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    analyticsManager: LineScoreboardAnalyticsManager,
    fastBetExternalApiDependencies: FastBetExternalApiDependencies,
    analyticsResources: Line2AnalyticsResources,
    deviceType: DeviceType
): LineScoreboardFragmentComponent {
    // coreComponentDependencies must also implement LoggerDependencies,
    // ApplicationBuildConfigDependencies and NavigationMappersDependencies; each as-cast here and
    // below throws ClassCastException while building if it does not.
    val loggerDependencies = coreComponentDependencies as LoggerDependencies
    // One checker is created per call and passed only to the business-layer dependencies, not
    // bound in the fragment graph.
    val serverErrorChecker: ServerErrorChecker = ServerErrorCheckerImpl()

    // Named arguments match all twelve factory parameters by name rather than position, and the
    // same loggerDependencies object feeds the coroutine, business-layer and navigation factories
    // as well as the component itself.
    return DaggerLineScoreboardFragmentComponent
        .factory()
        .build(
            loggerDependencies = loggerDependencies,
            coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies = loggerDependencies),
            blDependencies = buildLineScoreboardBlDependencies(
                loggerDependencies = loggerDependencies,
                applicationBuildConfigDependencies = coreComponentDependencies as ApplicationBuildConfigDependencies,
                lineScoreboardParams = lineScoreboardParams,
                serverErrorChecker = serverErrorChecker,
                appSettingsRepositoryDependencies = appSettingsRepositoryDependencies,
                timeApiDependencies = timeApiDependencies,
                favouriteStoreDependencies = favouriteStoreDependencies,
                userInfoApiDependencies = userInfoApiDependencies,
                analyticsManager = analyticsManager
            ),
            applicationBuildConfigDependencies = coreComponentDependencies as ApplicationBuildConfigDependencies,
            authStore = authStoreDependencies.authStore,
            cartStore = cartStoreDependencies.cartStore,
            favouriteStoreDependencies = favouriteStoreDependencies,
            navigationApiDependencies = NavigationApiDependenciesFactory.build(
                loggerDependencies = loggerDependencies,
                navigationDependencies = coreComponentDependencies as NavigationMappersDependencies
            ),
            fastBetStore = fastBetExternalApiDependencies.fastBetExternalApiStore,
            mapper = KMPAddFastBetUiLabelToFastBetEventDataMapper(),
            analyticsResources = analyticsResources,
            deviceType = deviceType
        )
}
