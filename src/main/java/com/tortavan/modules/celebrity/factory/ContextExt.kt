/*
 * Extensions reach the app-wide provider through Context.applicationContext, which must implement
 * AppDependenciesProviderHolder or the cast throws ClassCastException.
 */
package com.tortavan.modules.celebrity.factory

import android.content.Context

import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.diapi.AppDependenciesProviderHolder
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies

fun Context.getCoreComponent(): CoreComponentDependencies {
    // The second cast only widens, since AppDependenciesProvider extends
    // CoreComponentDependencies.
    return (applicationContext as AppDependenciesProviderHolder).provider as CoreComponentDependencies
}

fun Context.getAppDependenciesProvider(): AppDependenciesProvider {
    return (applicationContext as AppDependenciesProviderHolder).provider
}

val Context.coreComponent: CoreComponentDependencies
    @JvmName("coreComponent") get() = getCoreComponent()

val Context.appDependenciesProvider: AppDependenciesProvider
    @JvmName("appDependenciesProvider") get() = getAppDependenciesProvider()
