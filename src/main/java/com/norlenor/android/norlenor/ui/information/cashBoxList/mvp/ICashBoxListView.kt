/*
 * View contract that receives either the loaded flat list of rows or an error message.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ICashBoxListView : IView<ICashBoxListPresenter> {
    fun statisticUploaded(data: List<Any>?)
    fun statisticUploadedError(err: String?)
}
