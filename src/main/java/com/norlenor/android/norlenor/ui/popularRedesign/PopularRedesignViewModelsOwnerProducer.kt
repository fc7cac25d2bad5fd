/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner on each call, and a value of any
 * other type throws ClassCastException.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.lifecycle.ViewModelStoreOwner

class PopularRedesignViewModelsOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
