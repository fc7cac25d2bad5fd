/*
 * Supplies the data layer for the web view feature. It binds WebViewRepositoryImpl as the
 * WebViewRepository that delegates such as the retry delegate receive, and it builds
 * WebViewService through ServiceGenerator from the interface class.
 */
package com.tortavan.modules.celebrity.webview.di

import com.tortavan.modules.celebrity.networkapi.ServiceGenerator
import com.tortavan.modules.celebrity.webview.WebViewRepository
import com.tortavan.modules.celebrity.webview.data.WebViewRepositoryImpl
import com.tortavan.modules.celebrity.webview.data.WebViewService
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface WebViewDataModule {

    @Binds
    fun bindWebViewRepository(impl: WebViewRepositoryImpl): WebViewRepository

    companion object {

        /**
         * Not scoped, so each injection asks ServiceGenerator for a new service.
         */
        @Provides
        fun provideWebViewService(serviceGenerator: ServiceGenerator): WebViewService =
            serviceGenerator.createService(WebViewService::class.java)
    }
}
