/*
 * View contract for statistics results: one callback receives the loaded data, possibly null, the
 * other an error message.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.StaticInformationResponse

interface IStatisticsView: IView<IStatisticsPresenter> {
    fun statisticUploaded(data: StaticInformationResponse?)
    fun statisticUploadedError(err: String?)
}
