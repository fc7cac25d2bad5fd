// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin), which is not served on Maven
// Central. Only the members this project calls, written from its callers.
package com.arkivanov.mvikotlin.core.store

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer

/** Takes intents and gives out its current state, every state change, and one-off labels. */
interface Store<in Intent, out State, out Label> {
    val state: State

    val isDisposed: Boolean

    /** The observer gets the current state at once, then each new state. */
    fun states(observer: Observer<State>): Disposable

    /** The observer gets the labels published after it subscribed. */
    fun labels(observer: Observer<Label>): Disposable

    fun accept(intent: Intent)

    /** Hands the executor its callbacks and runs the bootstrapper; a second call does nothing. */
    fun init()

    fun dispose()
}

interface StoreFactory {
    /**
     * These type parameters have no Any bounds here, unlike MVIKotlin, so nullable intents, states
     * and labels compile.
     */
    fun <Intent, Action, Message, State, Label> create(
        name: String? = null,
        autoInit: Boolean = true,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label>
}

/** Turns intents and actions into messages (which the reducer applies) and labels. */
interface Executor<in Intent, in Action, in State, out Message, out Label> {
    fun init(callbacks: Callbacks<State, Message, Label>)

    fun executeIntent(intent: Intent)

    fun executeAction(action: Action)

    fun dispose()

    interface Callbacks<out State, in Message, in Label> {
        val state: State

        fun onMessage(message: Message)

        fun onLabel(label: Label)
    }
}

fun interface Reducer<State, in Msg> {
    fun State.reduce(msg: Msg): State
}

/** Produces actions for the executor when the store initializes. */
interface Bootstrapper<out Action> {
    fun init(actionConsumer: (Action) -> Unit)

    operator fun invoke()

    fun dispose()
}

/** Hands the given actions to the executor, in order, once the store initializes. */
class SimpleBootstrapper<out Action>(vararg actions: Action) : Bootstrapper<Action> {
    private val actions: List<Action> = actions.toList()
    private var actionConsumer: ((Action) -> Unit)? = null

    override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    override fun invoke() {
        val consumer = actionConsumer ?: return
        actions.forEach(consumer)
    }

    override fun dispose() {
        actionConsumer = null
    }
}
