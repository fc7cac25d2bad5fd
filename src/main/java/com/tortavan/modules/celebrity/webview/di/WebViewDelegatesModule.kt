/*
 * Collects the web view store's executor delegates into Dagger multibound sets. Four intent
 * delegates go into the set of IntentCoroutineExecutorDelegate, and the page-loading delegate goes
 * into a separate set of ActionCoroutineExecutorDelegate, because Dagger keys each set by the
 * declared return type. Whatever injects these sets can then choose a delegate for each intent or
 * action.
 */
package com.tortavan.modules.celebrity.webview.di

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.webview.WebViewStore
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory
import com.tortavan.modules.celebrity.webview.delegates.CloseButtonClickedIntentExecutorDelegate
import com.tortavan.modules.celebrity.webview.delegates.LoadPageActionExecutorDelegate
import com.tortavan.modules.celebrity.webview.delegates.OnPageLoadedIntentExecutorDelegate
import com.tortavan.modules.celebrity.webview.delegates.OnScrollingWithContentIntentExecutorDelegate
import com.tortavan.modules.celebrity.webview.delegates.RetryLoadingIntentExecutorDelegate
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface WebViewDelegatesModule {

    /**
     * The declared return type must match the consumer's generic arguments exactly, or the
     * delegate lands in a different set that nobody injects.
     */
    @Binds
    @IntoSet
    fun bindRetryLoadingIntentExecutorDelegate(
        impl: RetryLoadingIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>

    @Binds
    @IntoSet
    fun bindOnPageLoadedIntentExecutorDelegate(
        impl: OnPageLoadedIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>

    /**
     * Returns the action delegate type, so this binding joins the action set, not the intent set,
     * whatever the method is named.
     */
    @Binds
    @IntoSet
    fun bindLoadPageActionIntentExecutorDelegate(
        impl: LoadPageActionExecutorDelegate
    ): ActionCoroutineExecutorDelegate<WebViewStoreFactory.Action, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>

    @Binds
    @IntoSet
    fun bindOnScrolledStateChangedIntentExecutorDelegate(
        impl: OnScrollingWithContentIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>

    @Binds
    @IntoSet
    fun bindCloseButtonClickedIntentExecutorDelegate(
        impl: CloseButtonClickedIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>
}
