/*
 * Callbacks that deliver results back to the screen. Both success callbacks default to no-ops, so
 * a view must implement only the error callback.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne

interface ILastSuperExpressView : IView<ILastSuperExpressPresenter> {
    fun superExpressUploaded(data: SuperExpressResponse?) {}
    fun superExpressUploadedError(err: String?)
    fun superExpressItemUploaded(data: SuperExpressResponseOne?) {}
}
