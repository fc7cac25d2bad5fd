/*
 * View contract the presenter reports to: a loaded item list, an error message, or a dialog when
 * the list comes back empty or null.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem

interface ISuperExpressView: IView<ISuperExpressPresenter> {
    fun superExpressUploaded(data: List<TotosSuperExpressItem>?)
    fun superExpressUploadedError(err: String?)
    fun showEmptySuperExpressDialog()
}
