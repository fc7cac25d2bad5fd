/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
