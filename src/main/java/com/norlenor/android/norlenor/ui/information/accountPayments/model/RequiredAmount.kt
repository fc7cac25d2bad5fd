/*
 * Carries a nullable amount into the account-payments dependency graph as a bound instance.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.model

data class RequiredAmount(val amountValue: Double?)
