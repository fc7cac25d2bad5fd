/*
 * Builds the fast-bet external API dependency graph and caches it in a SoftReference, so repeated
 * callers get the same object until memory pressure clears it. build is synchronized on the
 * singleton, so concurrent first calls cannot create two graphs. On a miss, buildDependencies
 * derives logger, coroutine and MVI dependencies from the core component. It then creates the
 * internal fast-bet, line, live, popular and basket dependencies and hands them all to
 * buildFastBetExternalApiBlDependencies.
 */
package com.tortavan.modules.features.factory.fastbet.external

import android.content.Context
import com.tortavan.modules.celebrity.analytics.bl.AnalyticsDependenciesFactory
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependenciesFactory
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiDependencies
import com.tortavan.modules.features.api.popular.PopularApiDependenciesFactory
import com.tortavan.modules.features.fastbet.FastBetInternalApiDependenciesFactory
import com.tortavan.modules.features.impl.fastbet.external.di.buildFastBetExternalApiBlDependencies
import com.tortavan.modules.features.impl.line.LineApiDependenciesFactory
import com.tortavan.modules.features.impl.line.full.LineBetFullApiDependenciesFactory
import com.tortavan.modules.features.impl.live.LiveApiDependenciesFactory
import com.tortavan.modules.features.impl.live.full.bet.LiveBetFullIApiDependenciesFactory
import java.lang.ref.SoftReference

object FastBetExternalApiFactory {

	/**
	 * Holds nothing until the first build; the garbage collector may clear it, after which the
	 * next build creates a fresh graph.
	 */
	private var dependenciesRef: SoftReference<FastBetExternalApiDependencies?> = SoftReference(null)

	@Synchronized
	fun build(
		coreComponentDependencies: CoreComponentDependencies,
		context: Context
	): FastBetExternalApiDependencies {
		// On a cache hit the arguments are ignored, so a later call with a different core
		// component or Context still gets the graph built from the earlier one.
		return (dependenciesRef.get() ?: buildDependencies(
			coreComponentDependencies = coreComponentDependencies,
			context = context
		)).also {
			// Also runs on hits, wrapping the same object in a new SoftReference; the cached value
			// itself is unchanged.
			dependenciesRef = SoftReference(it)
		}
	}

	private fun buildDependencies(
		coreComponentDependencies: CoreComponentDependencies,
		context: Context
	): FastBetExternalApiDependencies {
		// The core component has to implement LoggerDependencies,
		// ApplicationBuildConfigDependencies, KeyValueStorageDependencies and
		// UserInfoApiDependencies, or the casts in this method throw ClassCastException.
		val loggerDependencies = coreComponentDependencies as LoggerDependencies
		val coroutineUtilsDependencies: CoroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
			loggerDependencies
		)
		val mviCoreDependencies: MviCoreDependencies = MviCoreDependenciesFactory.build(
			loggerDependencies,
			coreComponentDependencies as ApplicationBuildConfigDependencies
		)

		// Analytics receives context.applicationContext, while the basket dependencies receive the
		// Context exactly as passed to build.
		return buildFastBetExternalApiBlDependencies(
			coroutineUtilsDependencies = coroutineUtilsDependencies,
			loggerDependencies = loggerDependencies,
			mviCoreDependencies = mviCoreDependencies,
			fastBetInternalApiDependencies = FastBetInternalApiDependenciesFactory.build(
				loggerDependencies,
				AnalyticsDependenciesFactory.create(context.applicationContext),
				coreComponentDependencies as KeyValueStorageDependencies
			),
			userInfoApiDependencies = coreComponentDependencies as UserInfoApiDependencies,
			lineApiDependencies = LineApiDependenciesFactory.build(),
			liveApiDependencies = LiveApiDependenciesFactory.build(),
			liveBetFullApiDependencies = LiveBetFullIApiDependenciesFactory.build(),
			lineBetFullApiDependencies = LineBetFullApiDependenciesFactory.build(),
			popularApiDependencies = PopularApiDependenciesFactory.build(),
			basketApiDependencies = createBasketDependencies(
				coreComponentDependencies,
				context
			)
		)
	}

	private fun createBasketDependencies(
		appCoreComponentDependencies: CoreComponentDependencies,
		context: Context
	): BasketApiDependencies {
		return BasketApiDependenciesFactory.build(appCoreComponentDependencies, context)
	}

}
