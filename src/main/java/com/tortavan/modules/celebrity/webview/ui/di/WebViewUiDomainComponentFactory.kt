/*
 * Assembles a WebViewUiDomainComponent for one page request. The application context's dependency
 * provider is cast to each interface the component needs. The coroutine dependencies and the
 * request-specific domain dependencies are built from that provider. All five then go into the
 * generated Dagger builder.
 */
package com.tortavan.modules.celebrity.webview.ui.di

import android.content.Context
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProviderHolder
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.celebrity.webview.di.WebViewDomainDependencies
import com.tortavan.modules.celebrity.webview.di.WebViewDomainDependenciesFactory
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest

internal object WebViewUiDomainComponentFactory {
    fun create(context: Context, request: WebViewPageRequest): WebViewUiDomainComponent {
        val applicationContext = context.applicationContext
        // The Application must implement AppDependenciesProviderHolder, and its provider must also
        // implement CoreComponentDependencies, LoggerDependencies, UiResourcesDependencies and
        // ApplicationBuildConfigDependencies; otherwise one of these casts throws
        // ClassCastException.
        val provider = (applicationContext as AppDependenciesProviderHolder).provider
        // The request is passed into the domain dependencies here, so the resulting component is
        // tied to that one request.
        val domainDependencies = buildWebViewDomainDependencies(provider as CoreComponentDependencies, request)
        val loggerDependencies = provider as LoggerDependencies
        // Coroutine utilities are built from the logger dependencies rather than cast from the
        // provider.
        val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies)
        val uiResourcesDependencies = provider as UiResourcesDependencies

        return DaggerWebViewUiDomainComponent.builder()
            .setDependencies(domainDependencies)
            .setDependencies(uiResourcesDependencies)
            .setDependencies(loggerDependencies)
            .setDependencies(coroutineUtilsDependencies)
            .setApplicationBuildConfigDependencies(provider as ApplicationBuildConfigDependencies)
            .build()
    }

    private fun buildWebViewDomainDependencies(
        appCoreComponentDependencies: CoreComponentDependencies,
        request: WebViewPageRequest
    ): WebViewDomainDependencies {
        return WebViewDomainDependenciesFactory.build(appCoreComponentDependencies, request)
    }
}
