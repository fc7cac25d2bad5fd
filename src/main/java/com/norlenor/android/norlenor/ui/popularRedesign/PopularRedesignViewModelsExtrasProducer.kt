/*
 * Supplies the CreationExtras used when view models are created. A non-null result from the
 * caller's producer comes first, then the owner's default extras, then empty extras.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PopularRedesignViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            // The result is typed as nullable, so a null return falls through to the owner path
            // instead of being returned.
            val result: CreationExtras? = extrasProducer.invoke()
            if (result != null) {
                return result
            }
        }
        // Fall back to the owner's default extras, or empty ones
        val it = ownerDelegate.value
        return if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
