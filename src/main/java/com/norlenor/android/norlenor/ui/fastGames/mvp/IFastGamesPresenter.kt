/*
 * Presenter contract: load the game URL and return to the popular screen.
 */
package com.norlenor.android.norlenor.ui.fastGames.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IFastGamesPresenter: IPresenter<IFastGamesView, IFastGamesModel> {
    fun loadFastGamesURL(productId: String?)
    fun openPopularScreen()
}
