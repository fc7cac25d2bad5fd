/*
 * Dagger module without bindings, listed by the payment web view subcomponent.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import dagger.Module

@Module
object PaymentWebViewBaseModule
