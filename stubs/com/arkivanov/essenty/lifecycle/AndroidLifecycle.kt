// Stand-in for the Android part of Essenty lifecycle (com.arkivanov.essenty:lifecycle-android), which
// is not served on Maven Central; the JVM part (lifecycle-jvm) is. An AndroidX Lifecycle seen as an
// Essenty Lifecycle.
package com.arkivanov.essenty.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner as AndroidLifecycleOwner
import androidx.lifecycle.Lifecycle as AndroidLifecycle

fun AndroidLifecycle.asEssentyLifecycle(): Lifecycle = AndroidLifecycleInterop(this)

fun AndroidLifecycleOwner.essentyLifecycle(): Lifecycle = lifecycle.asEssentyLifecycle()

private class AndroidLifecycleInterop(private val delegate: AndroidLifecycle) : Lifecycle {
    private val observers = HashMap<Lifecycle.Callbacks, DefaultLifecycleObserver>()

    override val state: Lifecycle.State
        get() =
            when (delegate.currentState) {
                AndroidLifecycle.State.DESTROYED -> Lifecycle.State.DESTROYED
                AndroidLifecycle.State.INITIALIZED -> Lifecycle.State.INITIALIZED
                AndroidLifecycle.State.CREATED -> Lifecycle.State.CREATED
                AndroidLifecycle.State.STARTED -> Lifecycle.State.STARTED
                AndroidLifecycle.State.RESUMED -> Lifecycle.State.RESUMED
            }

    // AndroidX replays the events up to the current state to a new observer.
    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        val observer =
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: AndroidLifecycleOwner) = callbacks.onCreate()

                override fun onStart(owner: AndroidLifecycleOwner) = callbacks.onStart()

                override fun onResume(owner: AndroidLifecycleOwner) = callbacks.onResume()

                override fun onPause(owner: AndroidLifecycleOwner) = callbacks.onPause()

                override fun onStop(owner: AndroidLifecycleOwner) = callbacks.onStop()

                override fun onDestroy(owner: AndroidLifecycleOwner) = callbacks.onDestroy()
            }
        observers[callbacks] = observer
        delegate.addObserver(observer)
    }

    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        observers.remove(callbacks)?.let(delegate::removeObserver)
    }
}
