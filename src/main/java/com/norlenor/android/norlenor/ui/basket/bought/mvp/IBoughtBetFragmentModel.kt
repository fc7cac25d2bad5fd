/*
 * Model contract for the bought-bet screen: one call that emits the server's status response for
 * the push subscription.
 */
package com.norlenor.android.norlenor.ui.basket.bought.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusResponse

import io.reactivex.Observable

interface IBoughtBetFragmentModel : IModel {
    fun subscribePushNotifications(): Observable<BaseResponse<StatusResponse>>
}
