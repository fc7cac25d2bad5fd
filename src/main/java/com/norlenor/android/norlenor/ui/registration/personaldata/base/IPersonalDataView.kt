/*
 * View contract the presenter drives: show a list of rows, a copy confirmation, or a network
 * error.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.base.mvp.IView
import redesign.listItems.IStrokeData

interface IPersonalDataView: IView<IPersonalDataPresenter> {

    fun updateDataItems(itemsList: List<IStrokeData>)

    fun showSuccessCopyDialog()

    fun networkError()
}
