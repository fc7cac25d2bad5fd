/*
 * Lists the events the login history presenter handles: retrying after an error, going back and
 * requesting sessions.
 */
package com.norlenor.android.norlenor.ui.auth.history.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IAuthHistoryPresenter : IPresenter<IAuthHistoryView, IAuthHistoryModel> {
    fun onErrorRetry()
    fun onBackClicked()
    fun onUserSessionsRequested()
}
