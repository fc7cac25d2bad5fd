package bc.modules.features.bl.line.scoreboard.di

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.pelrora.favorites.FavouriteStoreDependencies
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.settings.api.AppSettingsRepositoryDependencies

import kotlin.reflect.KClass

/**
 *  Подключение стандартных зависимостей для LineScoreboard
 */
public fun KClass<LineScoreboardDomainComponent>.create(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    lineScoreboardParams: LineScoreboardParams,
    serverErrorChecker: ServerErrorChecker,
    appSettingsRepositoryDependencies: AppSettingsRepositoryDependencies,
    timeApiDependencies: TimeApiDependencies,
    favouriteStoreDependencies: FavouriteStoreDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    analyticsManager: LineScoreboardAnalyticsManager
): LineScoreboardDomainComponent =
    InjectLineScoreboardDomainComponent(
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
