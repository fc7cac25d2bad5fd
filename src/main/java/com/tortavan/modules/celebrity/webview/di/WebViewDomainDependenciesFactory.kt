/*
 * Builds the web view domain graph from the app's core dependencies and a page request. The core
 * object is cast to each interface the component needs, so it must implement LoggerDependencies,
 * ApplicationBuildConfigDependencies, NetworkDependencies and UserInfoApiDependencies, or a
 * ClassCastException is thrown. The MVI and coroutine dependencies are first derived from it
 * through their own factories.
 */
package com.tortavan.modules.celebrity.webview.di

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest

internal object WebViewDomainDependenciesFactory {

    fun build(
        appCoreComponentDependencies: CoreComponentDependencies,
        request: WebViewPageRequest
    ): WebViewDomainDependencies {
        val mviCoreDependencies = MviCoreDependenciesFactory.build(
            appCoreComponentDependencies as LoggerDependencies,
            appCoreComponentDependencies as ApplicationBuildConfigDependencies
        )
        val coroutineUtilsDependencies =
            CoroutineUtilsDependenciesFactory.build(appCoreComponentDependencies as LoggerDependencies)
        // Each call creates a new component, so the scoped store is shared only among users of one
        // returned instance.
        return DaggerWebViewDomainComponent.builder()
            .setDependencies(mviCoreDependencies)
            .setDependencies(coroutineUtilsDependencies)
            .setDependencies(appCoreComponentDependencies as NetworkDependencies)
            .setDependencies(appCoreComponentDependencies as LoggerDependencies)
            .setDependencies(appCoreComponentDependencies as UserInfoApiDependencies)
            .bindPageRequest(request)
            .build()
    }
}
