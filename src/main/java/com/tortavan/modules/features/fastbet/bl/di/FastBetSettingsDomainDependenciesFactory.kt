/*
 * Assembles the fast bet settings domain from caller-supplied dependencies. build first derives
 * three bundles that the component needs but callers do not pass: MVI core, fast bet internal API
 * and coroutine utilities. It then hands these, with the remaining inputs, to the generated create
 * extension. The result is typed as FastBetSettingsDomainDependencies, so callers see the settings
 * store but not the component's delegate sets or parent bundles.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.tortavan.modules.features.api.fullscreen.video.FullScreenVideoApiDependencies
import com.tortavan.modules.features.fastbet.FastBetInternalApiDependenciesFactory
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsDomainArguments

object FastBetSettingsDomainDependenciesFactory {
	
	fun build(
		loggerDependencies: LoggerDependencies,
		applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
		keyValueStorageDependencies: KeyValueStorageDependencies,
		userInfoApiDependencies: UserInfoApiDependencies,
		analyticsDependencies: AnalyticsDependencies,
		basketApiDependencies: BasketApiDependencies,
		fullScreenApiDependencies : FullScreenVideoApiDependencies,
		domainArguments: FastBetSettingsDomainArguments
	): FastBetSettingsDomainDependencies {
		// The same logger dependencies feed all three derived bundles and the component itself.
		val mviCoreDependencies = MviCoreDependenciesFactory.build(
			loggerDependencies = loggerDependencies,
			applicationBuildConfigDependencies = applicationBuildConfigDependencies
		)
		// keyValueStorageDependencies is used only here; the component receives the built fast bet
		// API bundle, not the storage.
		val fastBetApiDependencies = FastBetInternalApiDependenciesFactory.build(
			loggerDependencies = loggerDependencies,
			analyticsDependencies = analyticsDependencies,
			keyValueStorageDependencies = keyValueStorageDependencies
		)
		val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
			loggerDependencies = loggerDependencies
		)
		// Each call creates a new component, and because the store is scoped per component, each
		// call also makes its own factory.create() call for the store. Callers that need one
		// shared store must keep the returned object.
		return FastBetSettingsDomainComponent::class.create(
			mviCoreDependencies = mviCoreDependencies,
			applicationBuildConfigDependencies = applicationBuildConfigDependencies,
			userInfoApiDependencies = userInfoApiDependencies,
			fastBetApiDependencies = fastBetApiDependencies,
			coroutineUtilsDependencies = coroutineUtilsDependencies,
			loggerDependencies = loggerDependencies,
			analyticsDependencies = analyticsDependencies,
			basketApiDependencies = basketApiDependencies,
			fullScreenVideoApiDependencies = fullScreenApiDependencies,
			domainArguments = domainArguments,
		)
	}
}
