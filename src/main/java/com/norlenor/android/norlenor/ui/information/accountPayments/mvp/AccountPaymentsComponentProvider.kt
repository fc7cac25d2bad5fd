/*
 * Lets a host build an account-payments subcomponent for a given required amount without exposing
 * how it is created.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.mvp

import com.norlenor.android.norlenor.ui.information.accountPayments.model.RequiredAmount

interface AccountPaymentsComponentProvider {

    fun provideAccountPaymentsComponent(amount: RequiredAmount): AccountPaymentsComponent

}
