/*
 * Lets payment screens refresh their tabs from a Bundle that may be null.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments

import android.os.Bundle

interface AccountPaymentUpdatable {

    fun updateTabs(bundle: Bundle?)
}
