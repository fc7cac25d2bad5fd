// Stand-in for the Android part of Essenty instance-keeper (com.arkivanov.essenty:instance-keeper-
// android), which is not served on Maven Central; the JVM part (instance-keeper-jvm) is. The keeper
// lives in a ViewModel, so its instances survive configuration changes and are destroyed with it.
package com.arkivanov.essenty.instancekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun ViewModelStoreOwner.instanceKeeper(discardRetainedInstances: Boolean = false): InstanceKeeper {
    val holder = ViewModelProvider(this, InstanceKeeperViewModel.Factory)[InstanceKeeperViewModel::class.java]
    if (discardRetainedInstances) holder.recreate()
    return holder.keeper
}

internal class InstanceKeeperViewModel : ViewModel() {
    var keeper: InstanceKeeperDispatcher = InstanceKeeperDispatcher()
        private set

    fun recreate() {
        keeper.destroy()
        keeper = InstanceKeeperDispatcher()
    }

    override fun onCleared() {
        keeper.destroy()
    }

    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = InstanceKeeperViewModel() as T
    }
}
