/*
 * Model contract for fetching one bonus by id; the presenter inspects the wrapped PromoResponse
 * for a promo or a server message.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PromoResponse
import io.reactivex.Observable

interface IBonusDetailsModel : IModel {
    fun loadBonusDetail(bonusId: Long): Observable<BaseResponse<PromoResponse>>
}
