/*
 * The "out" variant of the account screen: it asks the presenter for out-cash options, uses the
 * out-cash title, and returns true from isOut(), so taps open the out system screen.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import com.norlenor.android.norlenor.R

open class AccountOutCashFragment : AccountInOutCashFragment() {

    override fun getData() {
        presenter.getAccountOutCash()
    }

    override fun getTitleRes(): Int {
        return R.string.account_out_cash_title
    }

    override fun isOut(): Boolean {
        return true
    }

    companion object {
        fun newInstance() = AccountOutCashFragment()
    }
}
