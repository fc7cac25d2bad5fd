/*
 * Lets a host hand out the payments subcomponent, so a fragment can request it without knowing how
 * it is built.
 */
package com.norlenor.android.norlenor.ui.information.payments

interface PaymentsScreenComponentProvider {
    fun providePaymentsScreenComponent(): PaymentsScreenComponent
}
