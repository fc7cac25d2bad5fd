/*
 * Maps the account-payments interfaces to their concrete classes for Dagger. A request for the
 * payment-tab controller, the redesigned history-tab controller or the history-tab presenter gets
 * the matching Impl class, and each Impl must itself be constructible by Dagger.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.mvp

import com.norlenor.android.norlenor.ui.information.accountPayments.base.IHistoryTabPresenter
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.HistoryTabUIControllerRedesign
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.HistoryTabUIControllerRedesignImpl
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.PaymentTabUIController
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.PaymentTabUIControllerImpl
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.HistoryTabPresenterImpl

import dagger.Binds
import dagger.Module

@Module
interface AccountPaymentsModule {

    @Binds
    fun bindsPaymentUIBuilderController(paymentUIBuilder: PaymentTabUIControllerImpl): PaymentTabUIController

    @Binds
    fun bindsHistoryTabRedesignUIController(historyUIController: HistoryTabUIControllerRedesignImpl): HistoryTabUIControllerRedesign

    /**
     * The presenter is bound only under IHistoryTabPresenter, so injection sites must ask for the
     * interface.
     */
    @Binds
    fun bindsHistoryTabRedesignPresenter(historyPresenter: HistoryTabPresenterImpl): IHistoryTabPresenter

}
