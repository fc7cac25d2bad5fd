/*
 * Model contract that supplies payments data as an RxJava Observable of the server's wrapped
 * payments response.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PaymentsResponse

import io.reactivex.Observable

interface IPaymentFragmentModel : IModel {
    fun getPaymentsData(): Observable<BaseResponse<PaymentsResponse>>
}
