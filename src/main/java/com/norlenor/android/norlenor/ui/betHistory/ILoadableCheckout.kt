/*
 * Contract for a view that can show and hide a checkout loading indicator.
 */
package com.norlenor.android.norlenor.ui.betHistory

interface ILoadableCheckout {
    fun showCheckoutLoadingView()

    fun hideCheckoutLoadingView()
}
