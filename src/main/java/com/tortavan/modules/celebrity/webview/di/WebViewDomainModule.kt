/*
 * Provides the WebViewStore by calling the store factory's create. ComponentScope makes the
 * component cache the store, so every request within one component gets the same instance.
 */
package com.tortavan.modules.celebrity.webview.di

import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.tortavan.modules.celebrity.webview.WebViewStore
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory
import dagger.Module
import dagger.Provides

@Module
internal interface WebViewDomainModule {

    companion object {

        @ComponentScope
        @Provides
        fun provideWebViewStore(factory: WebViewStoreFactory): WebViewStore =
            factory.create()
    }
}
