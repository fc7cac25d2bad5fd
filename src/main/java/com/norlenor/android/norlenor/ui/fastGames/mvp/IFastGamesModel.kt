/*
 * Model contract for fetching the fast games URL response; productId may be null.
 */
package com.norlenor.android.norlenor.ui.fastGames.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.FastGamesURLResponse

import io.reactivex.Observable

interface IFastGamesModel: IModel {
    fun loadFastGamesURL(productId: String?): Observable<FastGamesURLResponse>
}
