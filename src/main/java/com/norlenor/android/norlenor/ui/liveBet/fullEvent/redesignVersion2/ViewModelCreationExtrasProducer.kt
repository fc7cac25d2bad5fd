/*
 * Supplies CreationExtras for ViewModel creation. A non-null result from the explicit producer
 * wins; otherwise the owner's default extras are used when it implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras = extrasProducer?.invoke()

        if (defaultViewModelCreationExtras != null) return defaultViewModelCreationExtras

        // The lazy owner is resolved only when the explicit producer is absent or returns null.
        val owner = ownerDelegate.value

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
