/*
 * Chooses the ViewModelProvider.Factory for view model creation. It uses the lazily resolved
 * owner's default factory when the owner offers a non-null one, and otherwise the given fragment's
 * default factory.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PopularRedesignViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val it = ownerDelegate.value
        if (it is HasDefaultViewModelProviderFactory) {
            // The factory is typed as nullable, so a null factory from the owner still falls back
            // to the fragment.
            val factory: ViewModelProvider.Factory? = it.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
