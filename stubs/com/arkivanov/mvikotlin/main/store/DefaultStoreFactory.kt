// Stand-in for MVIKotlin 3.x main (com.arkivanov.mvikotlin:mvikotlin-main), which is not served on
// Maven Central: the plain store. Intents go to the executor, its messages to the reducer; the new
// states and the labels go out to the observers.
package com.arkivanov.mvikotlin.main.store

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.concurrent.CopyOnWriteArrayList

class DefaultStoreFactory : StoreFactory {
    override fun <Intent, Action, Message, State, Label> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label> =
        DefaultStore(initialState, bootstrapper, executorFactory(), reducer)
            .also { if (autoInit) it.init() }
}

/**
 * This store guards its state with a lock and takes calls from any thread, while the library's
 * store asserts that its calls come on the main thread.
 */
private class DefaultStore<Intent, Action, Message, State, Label>(
    initialState: State,
    private val bootstrapper: Bootstrapper<Action>?,
    private val executor: Executor<Intent, Action, State, Message, Label>,
    private val reducer: Reducer<State, Message>,
) : Store<Intent, State, Label> {
    private val lock = Any()
    private val stateObservers = CopyOnWriteArrayList<Observer<State>>()
    private val labelObservers = CopyOnWriteArrayList<Observer<Label>>()
    private var isInitialized = false

    @Volatile
    override var state: State = initialState
        private set

    @Volatile
    override var isDisposed: Boolean = false
        private set

    override fun states(observer: Observer<State>): Disposable {
        synchronized(lock) {
            if (isDisposed) {
                observer.onComplete()
                return Disposable {}
            }
            stateObservers += observer
            observer.onNext(state)
        }
        return Disposable { stateObservers -= observer }
    }

    override fun labels(observer: Observer<Label>): Disposable {
        if (isDisposed) {
            observer.onComplete()
            return Disposable {}
        }
        labelObservers += observer
        return Disposable { labelObservers -= observer }
    }

    override fun accept(intent: Intent) {
        if (!isDisposed) executor.executeIntent(intent)
    }

    override fun init() {
        synchronized(lock) {
            if (isInitialized || isDisposed) return
            isInitialized = true
        }
        executor.init(
            object : Executor.Callbacks<State, Message, Label> {
                override val state: State get() = this@DefaultStore.state

                override fun onMessage(message: Message) = reduce(message)

                override fun onLabel(label: Label) {
                    if (!isDisposed) labelObservers.forEach { it.onNext(label) }
                }
            }
        )
        bootstrapper?.init { action -> if (!isDisposed) executor.executeAction(action) }
        bootstrapper?.invoke()
    }

    private fun reduce(message: Message) {
        // The lock keeps the states in the order the messages came, whatever thread sent them.
        synchronized(lock) {
            if (isDisposed) return
            val newState = with(reducer) { state.reduce(message) }
            state = newState
            stateObservers.forEach { it.onNext(newState) }
        }
    }

    override fun dispose() {
        synchronized(lock) {
            if (isDisposed) return
            isDisposed = true
        }
        bootstrapper?.dispose()
        executor.dispose()
        stateObservers.forEach { it.onComplete() }
        labelObservers.forEach { it.onComplete() }
        stateObservers.clear()
        labelObservers.clear()
    }
}
