// Stand-in for MVIKotlin 3.x coroutines extensions (com.arkivanov.mvikotlin:mvikotlin-extensions-
// coroutines), which are not served on Maven Central: a store's states and labels and a view's
// events as Flows, and bind { flow bindTo consumer } run between a Binder's start and stop.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.binder.attachTo
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

val <State> Store<*, State, *>.states: Flow<State>
    get() = observerFlow(::states)

val <Label> Store<*, *, Label>.labels: Flow<Label>
    get() = observerFlow(::labels)

val <Event> MviView<*, Event>.events: Flow<Event>
    get() = observerFlow(::events)

private fun <T> observerFlow(subscribe: (Observer<T>) -> Disposable): Flow<T> =
    callbackFlow {
        val disposable =
            subscribe(
                object : Observer<T> {
                    override fun onNext(value: T) {
                        trySend(value)
                    }

                    override fun onComplete() {
                        channel.close()
                    }
                }
            )
        awaitClose { disposable.dispose() }
    }.buffer(Channel.UNLIMITED)

/** Collects the bindings of one bind { } block: each flow with what consumes it. */
class BindingsBuilder internal constructor() {
    internal val bindings = ArrayList<Binding<*>>()

    infix fun <T> Flow<T>.bindTo(consumer: suspend (T) -> Unit) {
        bindings += Binding(this, consumer)
    }

    @JvmName("bindToRenderer")
    infix fun <T> Flow<T>.bindTo(viewRenderer: ViewRenderer<T>) = bindTo { viewRenderer.render(it) }

    @JvmName("bindToStore")
    infix fun <T> Flow<T>.bindTo(store: Store<T, *, *>) = bindTo { store.accept(it) }

    @JvmName("bindSource")
    fun <T> bindTo(source: Flow<T>, output: suspend (T) -> Unit) = source.bindTo(output)

    @JvmName("bindSourceToRenderer")
    fun <T> bindTo(source: Flow<T>, output: ViewRenderer<T>) = source.bindTo(output)

    @JvmName("bindSourceToStore")
    fun <T> bindTo(source: Flow<T>, output: Store<T, *, *>) = source.bindTo(output)
}

internal class Binding<T>(private val source: Flow<T>, private val consumer: suspend (T) -> Unit) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch { source.collect { consumer(it) } }
    }
}

/** Each binding collects its flow on [mainContext] from start until stop. */
fun bind(mainContext: CoroutineContext = Dispatchers.Main, builder: BindingsBuilder.() -> Unit): Binder =
    FlowBinder(mainContext, BindingsBuilder().apply(builder).bindings)

fun bind(
    lifecycle: Lifecycle,
    mode: BinderLifecycleMode,
    mainContext: CoroutineContext = Dispatchers.Main,
    builder: BindingsBuilder.() -> Unit,
): Binder = bind(mainContext, builder).attachTo(lifecycle, mode)

@JvmName("bindOnLifecycle")
fun Lifecycle.bind(
    mode: BinderLifecycleMode,
    context: CoroutineContext = Dispatchers.Main,
    builder: BindingsBuilder.() -> Unit,
): Binder = bind(this, mode, context, builder)

private class FlowBinder(
    private val mainContext: CoroutineContext,
    private val bindings: List<Binding<*>>,
) : Binder {
    private var scope: CoroutineScope? = null

    override fun start() {
        if (scope != null) return
        val newScope = CoroutineScope(mainContext)
        scope = newScope
        bindings.forEach { it.launchIn(newScope) }
    }

    override fun stop() {
        scope?.cancel()
        scope = null
    }
}
