/*
 * Presenter contract for the blocking screen: the shared view and model presenter base plus one
 * action that runs the time check and reports back to the view.
 */
package com.norlenor.android.norlenor.ui.blockingActivity.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.ITimeCheckFragmentModel

interface IAppBlockingActivityPresenter : IPresenter<IAppBlockingView, ITimeCheckFragmentModel> {

    /******************************************************************************
     * Описание:  Проверка клиентского времени, сравнение с серверным
     *******************************************************************************/
    fun checkTime()
}
