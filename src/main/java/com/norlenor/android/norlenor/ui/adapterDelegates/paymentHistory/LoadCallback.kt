/*
 * A single callback that an implementer answers by loading more items.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

interface LoadCallback {

    fun loadMore()
}
