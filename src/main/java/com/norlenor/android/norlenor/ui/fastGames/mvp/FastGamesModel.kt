/*
 * Fetches the fast game's iframe URL through FastGamesService, but only after the connection
 * checker lets the call through. Each response body is passed to checkGlobalError. If the body
 * reports the game is not available, the request is sent once more without a product id.
 * Subscribers receive only the response body, not its wrapper.
 */
package com.norlenor.android.norlenor.ui.fastGames.mvp

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.FastGamesURLResponse
import com.norlenor.android.norlenor.network.services.FastGamesService

import io.reactivex.Observable

import javax.inject.Inject

class FastGamesModel @Inject constructor(
    private val service: FastGamesService,
    private val networkConnectionChecker: NetworkConnectionChecker
): IFastGamesModel {
    companion object {
        /**
         * Response code meaning the game for the requested product is not available.
         */
        private const val GAME_NOT_AVAILABLE_CODE = 108
    }


    override fun loadFastGamesURL(productId: String?): Observable<FastGamesURLResponse> {

        return networkConnectionChecker
            .afterCheckConnection(service.getIFrameUrl(productId))
            .flatMap{
                it.data?.error
                checkGlobalError(it.data)

                // Example: productId "x" answered with code 108 leads to a second request with
                // null, and that second answer is emitted without this code check.
                if (it.data?.code == GAME_NOT_AVAILABLE_CODE) {
                    // Повторяем запрос без productId
                    service.getIFrameUrl(null)
                } else {
                    Observable.just(it)
                }
            }
            .map{ it.data }
    }
}
