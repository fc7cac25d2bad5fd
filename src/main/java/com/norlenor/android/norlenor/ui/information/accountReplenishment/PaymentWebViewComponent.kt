/*
 * Dagger subcomponent created by a no-argument factory; its inject call fills the payment web view
 * fragment's fields marked with @Inject.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        PaymentWebViewBaseModule::class
    ]
)
interface PaymentWebViewComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): PaymentWebViewComponent
    }

    fun inject(fragment: PaymentWebViewFragment)



}
