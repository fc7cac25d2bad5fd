// Stand-in for MVIKotlin 3.x logging (com.arkivanov.mvikotlin:mvikotlin-logging), which is not served
// on Maven Central: wraps another StoreFactory and logs each store's intents, actions, messages,
// new states and labels.
package com.arkivanov.mvikotlin.logging.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.logger.LogFormatter
import com.arkivanov.mvikotlin.logging.logger.Logger

/**
 * This stub needs all three arguments, while the library's LoggingStoreFactory gives the logger
 * and the formatter defaults.
 */
class LoggingStoreFactory(
    private val delegate: StoreFactory,
    private val logger: Logger,
    private val formatter: LogFormatter,
) : StoreFactory {
    override fun <Intent, Action, Message, State, Label> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label> {
        val storeName = name ?: "Store"
        val log: (String, Any?) -> Unit = { eventType, value ->
            formatter.format(storeName, eventType, value)?.let(logger::log)
        }
        val store =
            delegate.create(
                name = name,
                autoInit = false,
                initialState = initialState,
                bootstrapper = bootstrapper,
                executorFactory = { LoggingExecutor(executorFactory(), log) },
                reducer = Reducer { msg -> with(reducer) { reduce(msg) }.also { log("State", it) } },
            )
        val loggingStore =
            object : Store<Intent, State, Label> by store {
                override fun accept(intent: Intent) {
                    log("Intent", intent)
                    store.accept(intent)
                }
            }
        if (autoInit) loggingStore.init()
        return loggingStore
    }
}

private class LoggingExecutor<Intent, Action, State, Message, Label>(
    private val delegate: Executor<Intent, Action, State, Message, Label>,
    private val log: (String, Any?) -> Unit,
) : Executor<Intent, Action, State, Message, Label> by delegate {
    override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        delegate.init(
            object : Executor.Callbacks<State, Message, Label> {
                override val state: State get() = callbacks.state

                override fun onMessage(message: Message) {
                    log("Message", message)
                    callbacks.onMessage(message)
                }

                override fun onLabel(label: Label) {
                    log("Label", label)
                    callbacks.onLabel(label)
                }
            }
        )
    }

    override fun executeAction(action: Action) {
        log("Action", action)
        delegate.executeAction(action)
    }
}
