/*
 * Defines what the login history screen shows: either a list of formatted login sessions or an
 * error whose message may be null.
 */
package com.norlenor.android.norlenor.ui.auth.history.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession

interface IAuthHistoryView : IView<IAuthHistoryPresenter> {
    fun showLoginSessions(data: List<LoginSession>)
    fun showError(errorMsg: String?)
}
