/*
 * Presenter contract adding one action that loads statistics from a URL.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IStatisticsPresenter: IPresenter<IStatisticsView, IStatisticsModel> {
    fun openStatistic(url: String)
}
