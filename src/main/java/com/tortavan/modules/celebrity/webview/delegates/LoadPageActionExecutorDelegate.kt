/*
 * Loads the page for the LoadPage action: it marks loading as started, asks the repository for the
 * page described by the request already held in state, and dispatches either the loaded page or
 * the error. The request must be in state before this action runs, because it is read only from
 * there.
 */
package com.tortavan.modules.celebrity.webview.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.webview.WebViewRepository
import com.tortavan.modules.celebrity.webview.WebViewStore.Label
import com.tortavan.modules.celebrity.webview.WebViewStore.State
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Action
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

internal class LoadPageActionExecutorDelegate @Inject constructor(
    private val repository: WebViewRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {
    override fun canProcess(action: Action) = action is Action.LoadPage

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (action !is Action.LoadPage) return

        // Dispatched before the suspending call, so the reducer can reflect loading for as long as
        // the repository call takes.
        executor.dispatch(Message.LoadingStarted)

        val result = repository.getPage(executor.state().request)

        // The success value and the failure are checked separately; a result holding a value
        // dispatches LoadingResult, one holding an exception dispatches Error.
        result.getOrNull()?.let { executor.dispatch(Message.LoadingResult(it)) }

        result.exceptionOrNull()?.let { executor.dispatch(Message.Error(it)) }
    }
}
