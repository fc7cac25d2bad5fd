/*
 * Presenter contract called by the live help view. Its methods take the same parameters as the
 * ILiveHelpModel calls of the same names but return nothing, so results can only reach the view
 * through ILiveHelpView.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ILiveHelpPresenter: IPresenter<ILiveHelpView, ILiveHelpModel> {
    fun getOperators()
    fun getMail(
        message: String,
        mail: String,
        name: String,
        uid: String
    )

    fun getUser(
        login: String,
        uid: String,
        groupid: String,
        useragent: String,
        urlhost: String,
        message: String
    )

    fun getMessageList(
        id: String,
        token: String,
        message: String? = null
    )

    fun getHistory(id: String, token: String, mail: String)

    fun close()
}
