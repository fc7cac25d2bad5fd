/*
 * Payment screen tabs, each carrying its index as a fixed position from 0 to 2.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments

enum class AccountPaymentTabs(val position: Int) {

    REPLENISHMENT_TAB(0),
    WITHDRAW_TAB(1),
    HISTORY_TAB(2)
}
