/*
 * View contract: toggle progress, load the game URL into a web view, or show failure.
 */
package com.norlenor.android.norlenor.ui.fastGames.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IFastGamesView: IView<IFastGamesPresenter> {
    fun showProgress()
    fun hideProgress()
    fun loadWebViewUrl(fastGamesUrl: String)
    /**
     * Both arguments default to null, which the presenter relies on for network errors.
     */
    fun loadingUrlFailed(title: String? = null, buttonText: String? = null)
}
