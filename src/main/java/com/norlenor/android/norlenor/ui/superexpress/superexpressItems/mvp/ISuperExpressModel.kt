/*
 * Model contract for this screen: a single call that returns an Observable of the server's wrapped
 * super express response.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import io.reactivex.Observable

interface ISuperExpressModel : IModel {
    fun getSuperExpress(): Observable<BaseResponse<SuperExpressResponse>>
}
