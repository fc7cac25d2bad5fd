/*
 * Actions passed to the model's setAction; every one, including onReload, is a Lifecycle.
 */
package com.pelrora.testkmmapp.domain

sealed interface Action{
    sealed interface Lifecycle: Action{
        object onPause: Lifecycle
        object onResume: Lifecycle
        object onStop: Lifecycle
        object onDestroy: Lifecycle
    }
    object onReload: Lifecycle
}
