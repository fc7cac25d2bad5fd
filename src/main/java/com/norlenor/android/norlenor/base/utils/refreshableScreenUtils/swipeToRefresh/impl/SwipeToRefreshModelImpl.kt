/*
 * Fetches user info when the screen is pulled to refresh, stores the returned user globally and
 * emits only its money part.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshModel
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.MoneyResponse
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SwipeToRefreshModelImpl @Inject constructor(
        private val authRestApiService: AuthRestApiService
) : ISwipeToRefreshModel {

    /**
     * The subscription starts on the io scheduler and only the final value moves to the main
     * thread, so checkGlobalError and the LoginController.user write both run before that switch.
     */
    override fun getBalance() : Observable<MoneyResponse?> =
            checkNetworkIsConnected(authRestApiService.getUserInfo())
                    .subscribeOn(Schedulers.io())
                    .map {
                        it.data?.error
                        checkGlobalError(it.data)
                        // Overwrites the shared user with this response's data, even when that
                        // data is null.
                        LoginController.user = it.data
                        it
                    }
                    .map {
                        it.data?.money
                    }
                    .observeOn(AndroidSchedulers.mainThread())
}
