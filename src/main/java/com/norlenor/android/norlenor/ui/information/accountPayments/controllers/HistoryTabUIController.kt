/*
 * Declares a history tab controller that is both a TabUIController and an IInteractiveBetView. It
 * is bound to a non-null history layout binding and offers data loading and a filter dialog.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import com.norlenor.android.norlenor.databinding.FragmentAccountPaymentsHistoryLayoutBinding
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetView

interface HistoryTabUIController : TabUIController, IInteractiveBetView {
    fun onViewCreated(historyLayout: FragmentAccountPaymentsHistoryLayoutBinding)
    fun loadData(isRefresh: Boolean = false)
    fun showFilterDialog()
}
