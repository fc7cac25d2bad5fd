// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin), which is not served on Maven
// Central: keeps a store in an Essenty InstanceKeeper, so it outlives a configuration change and is
// disposed when the keeper is destroyed.
package com.arkivanov.mvikotlin.core.instancekeeper

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.mvikotlin.core.store.Store

inline fun <reified T : Store<*, *, *>> InstanceKeeper.getStore(noinline factory: () -> T): T =
    getStore(key = T::class, factory = factory)

fun <T : Store<*, *, *>> InstanceKeeper.getStore(key: Any, factory: () -> T): T =
    getOrCreate(key) { StoreInstance(factory()) }.store

private class StoreInstance<out T : Store<*, *, *>>(val store: T) : InstanceKeeper.Instance {
    override fun onDestroy() {
        store.dispose()
    }
}
