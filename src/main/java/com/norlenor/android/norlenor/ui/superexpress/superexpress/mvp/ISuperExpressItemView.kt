/*
 * Callbacks the presenter drives: the loaded item, a request failure message, and a checkout
 * rejection message chosen from the server status.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne

interface ISuperExpressItemView : IView<ISuperExpressItemPresenter> {

    fun    superExpressUploaded(data: SuperExpressResponseOne?)
    fun    superExpressUploadedError(err: String?)
    fun    superExpressCheckoutError(err: String?)

}
