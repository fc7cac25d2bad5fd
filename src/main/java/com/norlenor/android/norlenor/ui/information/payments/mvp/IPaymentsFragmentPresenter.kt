/*
 * Presenter contract for the payments screen: it loads payments data and filters it by country and
 * selected currencies.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IPaymentsFragmentPresenter : IPresenter<IPaymentsFragmentView, IPaymentFragmentModel> {
    fun filterPaymentsData(lastSelectedCountry: String,
                           selectedCurrencyList: HashMap<String, Boolean>)
    fun getPaymentsData()
}
