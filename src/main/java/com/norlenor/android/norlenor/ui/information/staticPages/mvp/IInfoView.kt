/*
 * Callbacks the presenter invokes: statisticUploaded with the loaded page body, which may be null,
 * or statisticUploadedError with the failure message.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.StaticInformationResponse

interface IInfoView: IView<IInfoPresenter> {
    fun statisticUploaded(data: StaticInformationResponse?)
    fun statisticUploadedError(err: String?)
}
