/*
 * Tells Dagger which concrete classes back the fast-games MVP interfaces. A request for
 * IFastGamesPresenter receives a FastGamesPresenter, and a request for IFastGamesModel receives a
 * FastGamesModel.
 */
package com.norlenor.android.norlenor.ui.fastGames

import com.norlenor.android.norlenor.ui.fastGames.mvp.FastGamesModel
import com.norlenor.android.norlenor.ui.fastGames.mvp.FastGamesPresenter
import com.norlenor.android.norlenor.ui.fastGames.mvp.IFastGamesModel
import com.norlenor.android.norlenor.ui.fastGames.mvp.IFastGamesPresenter
import dagger.Binds
import dagger.Module

@Module
interface FastGamesBindsModule {
    @Binds
    fun bindsFastGamesPresenter(presenter: FastGamesPresenter): IFastGamesPresenter

    @Binds
    fun binsFastGamesModel(model: FastGamesModel): IFastGamesModel
}
