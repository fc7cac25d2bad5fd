// Stand-in for MVIKotlin 3.x coroutines extensions (com.arkivanov.mvikotlin:mvikotlin-extensions-
// coroutines), which are not served on Maven Central. Only the members this project calls, written
// from its callers.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.utils.internal.atomic
import com.arkivanov.mvikotlin.utils.internal.initialize
import com.arkivanov.mvikotlin.utils.internal.requireValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * An executor whose work runs in [scope] (on [mainContext] unless moved); [dispose] cancels it.
 * Subclasses override the two-argument executeIntent/executeAction and call [dispatch]/[publish].
 */
open class CoroutineExecutor<Intent, Action, State, Message, Label>(
    mainContext: CoroutineContext = Dispatchers.Main,
) : Executor<Intent, Action, State, Message, Label> {
    private val callbacks = atomic<Executor.Callbacks<State, Message, Label>>()
    private val getState: () -> State = { callbacks.requireValue().state }

    val scope: CoroutineScope = CoroutineScope(mainContext)

    final override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        this.callbacks.initialize(callbacks)
    }

    final override fun executeIntent(intent: Intent) {
        executeIntent(intent, getState)
    }

    open fun executeIntent(intent: Intent, getState: () -> State) {
    }

    final override fun executeAction(action: Action) {
        executeAction(action, getState)
    }

    open fun executeAction(action: Action, getState: () -> State) {
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * dispatch, publish and scope are public in this stub, while in MVIKotlin they are protected
     * and only subclasses can reach them.
     */
    fun dispatch(message: Message) {
        callbacks.requireValue().onMessage(message)
    }

    fun publish(label: Label) {
        callbacks.requireValue().onLabel(label)
    }
}
