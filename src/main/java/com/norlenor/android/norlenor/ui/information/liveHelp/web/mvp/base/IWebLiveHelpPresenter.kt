/*
 * Presenter contract for the live-help web screen, with a single request to build the page URL
 * that takes an optional first message defaulting to an empty string.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IWebLiveHelpPresenter : IPresenter<IWebLiveHelpView, IWebLiveHelpModel> {

    fun onRequestWebViewUrl(firstMessage: String = "")
}
