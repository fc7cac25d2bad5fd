/*
 * Declares the single data call the presenter relies on. It returns an Observable of the wrapped
 * promo list for an offset and an archive flag.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PromosListResponse
import io.reactivex.Observable

interface IBonusesListModel : IModel {
    fun getBonusesList(offset: Int, isArchive: Boolean): Observable<BaseResponse<PromosListResponse>>
}
