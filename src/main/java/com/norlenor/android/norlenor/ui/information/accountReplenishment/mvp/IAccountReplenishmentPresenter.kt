/*
 * Contract the replenishment fragments call to start each request. Results reach the view through
 * IAccountReplenishmentView rather than through return values.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IAccountReplenishmentPresenter :
    IPresenter<IAccountReplenishmentView, IAccountReplenishmentModel> {

    fun getAccountReplenishment()

    fun getAccountOutCash()

    fun getAccountReplenishmentForm(gw: String)

    fun checkAccountReplenishment(map: Map<String, String>, gw: String)

    fun getAccountOutForm(gw: String)

    fun checkAccountOut(map: Map<String, String>, gw: String)

    fun removeCard(
        subUrlValue: String,
        cardValue: String
    )

    /**
     * This and the two methods below have empty default bodies, so implementations that don't
     * override them do nothing.
     */
    fun sendSMSCodeRequest(map: Map<String, String>, gw: String) {}

    fun sendSMSCodeVerification(map: Map<String, String>, gw: String) {}

    fun sendPaymentPasswordVerification(map: Map<String, String>, gw: String) {}

}
