/*
 * Declares a history tab controller that also serves as the presenter's
 * IHistoryTabUIControllerView. Unlike HistoryTabUIController, it accepts a nullable layout
 * binding, and its loadData also takes a filter-update flag.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import com.norlenor.android.norlenor.databinding.FragmentAccountPaymentsHistoryLayoutBinding
import com.norlenor.android.norlenor.ui.information.accountPayments.base.IHistoryTabUIControllerView

interface HistoryTabUIControllerRedesign : TabUIController, IHistoryTabUIControllerView {
    fun onViewCreated(historyLayout: FragmentAccountPaymentsHistoryLayoutBinding?)
    fun loadData(isRefresh: Boolean = false, needsToUpdateFilter: Boolean = true)
    fun showFilterDialog()
}
