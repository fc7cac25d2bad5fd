/*
 * Wraps an owner-producing function and calls it anew on each invoke, without caching the result.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
