/*
 * Model contract for the screen: one stream yielding the cash box list response, which the
 * presenter subscribes to on each load.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CashBoxListResponse

import io.reactivex.Observable

interface ICashBoxListModel : IModel {
    val cashBoxList: Observable<BaseResponse<CashBoxListResponse>>
}
