/*
 * Returns the view-model store of the lazily held owner, which is resolved on the first call.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
