// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin), which is not served on Maven
// Central. Only the members this project calls, written from its callers.
package com.arkivanov.mvikotlin.core.binder

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.subscribe

/** A set of bindings that run between [start] and [stop]. */
interface Binder {
    fun start()

    fun stop()
}

/** Which pair of lifecycle events starts and stops a binder. */
enum class BinderLifecycleMode {
    CREATE_DESTROY,
    START_STOP,
    RESUME_PAUSE,
}

fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder {
    when (mode) {
        BinderLifecycleMode.CREATE_DESTROY -> lifecycle.subscribe(onCreate = ::start, onDestroy = ::stop)
        BinderLifecycleMode.START_STOP -> lifecycle.subscribe(onStart = ::start, onStop = ::stop)
        BinderLifecycleMode.RESUME_PAUSE -> lifecycle.subscribe(onResume = ::start, onPause = ::stop)
    }
    return this
}
