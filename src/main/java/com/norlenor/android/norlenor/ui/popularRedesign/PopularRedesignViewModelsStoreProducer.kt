/*
 * Provides the ViewModelStore of the lazily resolved owner. The first call resolves the Lazy, and
 * later calls reuse that same owner.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PopularRedesignViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
