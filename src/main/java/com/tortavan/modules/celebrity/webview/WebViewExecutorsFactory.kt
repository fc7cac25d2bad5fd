/*
 * Hands the web view store a lambda that builds a DelegationSuspendExecutor from the injected
 * dispatchers, logger and sets of intent and action delegates. The delegate sets are read from
 * their Providers inside the lambda, so each call reads them at that moment rather than when the
 * factory is constructed.
 */
package com.tortavan.modules.celebrity.webview

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.webview.WebViewStore.Intent
import com.tortavan.modules.celebrity.webview.WebViewStore.Label
import com.tortavan.modules.celebrity.webview.WebViewStore.State
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Action
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message
import javax.inject.Inject
import javax.inject.Provider

/**
 * JvmSuppressWildcards keeps the Set element types exactly as written, so they match the Set types
 * bound for injection.
 */
class WebViewExecutorsFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val actionDelegates: Provider<Set<@JvmSuppressWildcards ActionCoroutineExecutorDelegate<Action, State, Message, Label>>>,
    private val intentDelegates: Provider<Set<@JvmSuppressWildcards IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>>,
) : ExecutorsFactory<() -> Executor<Intent, Action, State, Message, Label>> {

    /**
     * Returns a lambda rather than an executor, so the caller can create a fresh executor on each
     * invocation.
     */
    override fun create(): () -> Executor<Intent, Action, State, Message, Label> = {
        DelegationSuspendExecutor(
            dispatchersProvider = dispatchersProvider,
            logger = logger,
            intentDelegates = intentDelegates.get(),
            actionDelegates = actionDelegates.get()
        )
    }
}
