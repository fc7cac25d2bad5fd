/*
 * Assembles the business-logic dependencies for the line scoreboard feature from the dependencies
 * the caller supplies. Two helper dependency sets, for coroutine utilities and for MVI core, are
 * derived here from the logger and build config. The component's create call then receives them
 * along with every caller input.
 */
package bc.modules.features.bl.line.scoreboard.di

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.bl.line.scoreboard.LineScoreboardBlDependencies
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.pelrora.favorites.FavouriteStoreDependencies
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.settings.api.AppSettingsRepositoryDependencies

/**
 * Callers pass only external inputs; the coroutine and MVI core sets are built inside, so they
 * cannot be injected from outside.
 */
fun buildLineScoreboardBlDependencies(
    loggerDependencies: LoggerDependencies,
    applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
    lineScoreboardParams: LineScoreboardParams,
    serverErrorChecker: ServerErrorChecker,
    appSettingsRepositoryDependencies: AppSettingsRepositoryDependencies,
    timeApiDependencies: TimeApiDependencies,
    favouriteStoreDependencies: FavouriteStoreDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    analyticsManager: LineScoreboardAnalyticsManager
): LineScoreboardBlDependencies {
    // Built first from the logger alone, since it is needed as an argument to create below.
    val coroutineUtilsDependencies: CoroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies)

    // Needs both the logger and the build config. The same loggerDependencies object reaches both
    // factories and create.
    val mviCoreDependencies: MviCoreDependencies = MviCoreDependenciesFactory.build(
        loggerDependencies = loggerDependencies,
        applicationBuildConfigDependencies = applicationBuildConfigDependencies
    )

    // The result of create is returned as LineScoreboardBlDependencies, so it must conform to that
    // type.
    return LineScoreboardDomainComponent::class.create(
        mviCoreDependencies = mviCoreDependencies,
        coroutineUtilsDependencies = coroutineUtilsDependencies,
        loggerDependencies = loggerDependencies,
        lineScoreboardParams = lineScoreboardParams,
        serverErrorChecker = serverErrorChecker,
        appSettingsRepositoryDependencies = appSettingsRepositoryDependencies,
        timeApiDependencies = timeApiDependencies,
        favouriteStoreDependencies = favouriteStoreDependencies,
        userInfoApiDependencies = userInfoApiDependencies,
        analyticsManager = analyticsManager
    )
}
