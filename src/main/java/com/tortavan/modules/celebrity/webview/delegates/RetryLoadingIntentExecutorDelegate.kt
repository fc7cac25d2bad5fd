/*
 * Handles the retry intent of the web view store. It marks loading as started, fetches the page
 * again for the request held in the current state, and then reports the outcome as either a result
 * message or an error message. The store's executor can pick this delegate through canProcess, and
 * executeIntent also checks the intent type itself.
 */
package com.tortavan.modules.celebrity.webview.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.webview.WebViewRepository
import com.tortavan.modules.celebrity.webview.WebViewStore
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class RetryLoadingIntentExecutorDelegate @Inject constructor(
    private val repository: WebViewRepository,
) :
    IntentCoroutineExecutorDelegate<
            WebViewStore.Intent,
            WebViewStore.State,
            WebViewStoreFactory.Message,
            WebViewStore.Label> {

    override suspend fun executeIntent(
        intent: WebViewStore.Intent,
        executor: DelegationSuspendExecutor<WebViewStore.Intent, *, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>,
        scope: CoroutineScope
    ) {
        // Any other intent returns here without dispatching anything, even if it was routed here
        // without a canProcess check.
        if (intent !is WebViewStore.Intent.RetryLoading) return

        // Dispatched before the fetch, so the state shows loading while getPage suspends.
        executor.dispatch(
            WebViewStoreFactory.Message.LoadingStarted
        )

        // The request is read from state when the retry runs rather than captured earlier, so it
        // uses whatever request the state holds now.
        val pageRequest = executor.state().request

        // The Result holds either a value or an exception, so exactly one of the two dispatches
        // below runs.
        val result = repository.getPage(pageRequest)

        if (result.isSuccess) {
            executor.dispatch(
                WebViewStoreFactory.Message.LoadingResult(
                    result.getOrThrow()
                )
            )
        }

        result.exceptionOrNull()?.let {
            executor.dispatch(
                WebViewStoreFactory.Message.Error(
                    it
                )
            )
        }
    }

    /**
     * Must agree with the type check at the top of executeIntent.
     */
    override fun canProcess(intent: WebViewStore.Intent): Boolean {
        return intent is WebViewStore.Intent.RetryLoading
    }
}
