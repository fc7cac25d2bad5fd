/*
 * Declares the payments tab controller, both a TabUIController and an IAccountReplenishmentView.
 * It is given a nullable layout binding and an optional login view controller on resume. It loads
 * data by payment prefix and records a selected payment system.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import com.norlenor.android.norlenor.databinding.FragmentAccountPaymentsPsLayoutBinding
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentView
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController

interface PaymentTabUIController : TabUIController, IAccountReplenishmentView {

    fun onViewCreated(paymentsLayout: FragmentAccountPaymentsPsLayoutBinding?)

    fun onResume(loginViewController: INavigationLoginViewController?)

    fun loadData(paymentPrefix: String)

    fun setSelectedPaymentSystem(paymentSystem: String?)
}
