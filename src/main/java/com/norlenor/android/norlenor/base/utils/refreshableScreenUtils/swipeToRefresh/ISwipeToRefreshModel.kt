package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.MoneyResponse

import io.reactivex.Observable

/**
 * Model to help control pull-to-refresh action on a screen.
 */
interface ISwipeToRefreshModel : IModel {

    /**
     * Requests user info to refresh the balance on a screen.
     */
    fun getBalance() : Observable<MoneyResponse?>
}
