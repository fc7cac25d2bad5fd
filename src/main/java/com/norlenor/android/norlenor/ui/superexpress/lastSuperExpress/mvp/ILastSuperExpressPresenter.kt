/*
 * Actions the screen can ask for: opening lists, items, win details and rules, and starting the
 * three data requests that the model serves.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem

interface ILastSuperExpressPresenter : IPresenter<ILastSuperExpressView, ILastSuperExpressModel> {
    fun openLastExpress(id: Int)
    fun getLastSuperExpress(page: Int, type: Int)
    fun openLastItem(id: Int?)
    fun openItem(item: TotosSuperExpressItem)
    /**
     * Callers that omit type get 11. Overrides cannot redeclare a default, so every implementation
     * receives this value.
     */
    fun getLastItemSuperExpress(id: Int, type: Int = 11)
    fun openRules()
    fun getWinSuperExpress(id: Int, page: Int)
    fun openWinExpress(id: Int?, sportId: Long)
}
