/*
 * View contract that takes a finished URL string and shows it in its web view.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView

interface IWebLiveHelpView : IView<IWebLiveHelpPresenter> {

    fun showWebViewUrl(url: String)
}
