/*
 * Turns an untyped producer into a ViewModelStoreOwner producer by casting its result, which
 * throws ClassCastException for any other type.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer.invoke() as ViewModelStoreOwner
}
