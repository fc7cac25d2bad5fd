/*
 * Presenter contract: getData loads the list into the view, and openMap navigates to a chosen
 * locale.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.CashBoxLocale

interface ICashBoxListPresenter : IPresenter<ICashBoxListView, ICashBoxListModel> {
    fun getData()
    fun openMap(item: CashBoxLocale)
}
