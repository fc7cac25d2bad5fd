/*
 * Ties a Router's binding to a Navigator to an Essenty lifecycle. The navigator is bound at once
 * and unbound when the lifecycle is destroyed. The destroy handler also unsubscribes itself, so
 * the callback does not stay registered after it runs.
 */
package com.tortavan.modules.features.api.navigation

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.subscribe
import com.tortavan.modules.features.api.navigation.annotations.MainThread
import com.tortavan.modules.features.api.navigation.data.Router

@MainThread
fun Router.bindWith(lifecycle: Lifecycle, navigator: Navigator) {
    bind(navigator)

    // This is declared before it is assigned so the onDestroy lambda can reach its own callback
    // object. By the time destroy fires, subscribe has returned, so the value is set.
    var callback: Lifecycle.Callbacks? = null
    callback = lifecycle.subscribe(onDestroy = {
        unbind(navigator)
        callback?.let { lifecycle.unsubscribe(it) }
    })
}
