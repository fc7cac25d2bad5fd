/*
 * Resolves fast bet dependencies from an Android Context through the app's dependency provider:
 * coroutine utilities, the logger and the external fast bet store. FastBetAppModuleBinder uses
 * these to build its store and its base-class arguments.
 */
package com.norlenor.android.norlenor.ui.fastbet.shared

import android.content.Context
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.factory.fastbet.external.FastBetExternalApiFactory
import com.norlenor.android.norlenor.di.getAppDependenciesProvider

internal fun Context.coroutineUtils(): CoroutineUtilsDependencies = getAppDependenciesProvider().coroutineUtils()

/**
 * Each call goes through CoroutineUtilsDependenciesFactory.build, and one binder construction
 * calls the Context version twice.
 */
internal fun AppDependenciesProvider.coroutineUtils(): CoroutineUtilsDependencies =
    CoroutineUtilsDependenciesFactory.build(this)

internal fun Context.getLogger(): Logger = getAppDependenciesProvider().logger

/**
 * The app provider must also implement CoreComponentDependencies, or the cast throws
 * ClassCastException. The Context itself is passed to the factory as well.
 */
internal fun Context.store(): FastBetExternalApiStore =
    FastBetExternalApiFactory
        .build(getAppDependenciesProvider() as CoreComponentDependencies, this)
        .fastBetExternalApiStore
