/*
 * Loads feature flags and then, only while no templates are cached, the main templates, working on
 * a new thread and delivering on the Android main thread. The flags response is first written into
 * the global FEATURE_FLAGS; the templates response is then checked and saved into
 * TemplatesController before being emitted. When templates are already cached, the stream ends
 * with an error instead of a value.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.services.MainScreenService
import com.norlenor.android.norlenor.singletones.TemplatesController

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SplashActivityModel @Inject constructor() : ISplashActivityModel {
    private val service = createService(MainScreenService::class.java)

    override fun onDestroy() {

    }

    override fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>> {
        return checkNetworkIsConnected(service.getFeaturesFlags())
                .subscribeOn(Schedulers.newThread())
                .map {
                    // With null data, is_supers compares null to 1 and the flag turns off, while
                    // null != 0 turns the registration v2 flag on.
                    FEATURE_FLAGS.FLAG_SUPER_SYSTEM.isEnabled = it.data?.is_supers == 1
                    FEATURE_FLAGS.FLAG_REGISTRATION_N_V2.isEnabled = it.data?.is_reg_n_v2_enable != 0
                    // A null toggle leaves these two flags at their current value instead of
                    // turning them off.
                    it.data?.isNewLive?.let { nNNewLiveToggle ->
                        FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled = nNNewLiveToggle == 1
                    }
                    it.data?.isGlobalBalance?.let { nNGlobalBalanceToggle ->
                        FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled = nNGlobalBalanceToggle == 1
                    }
                }
                .flatMap {
                    // Checked only after the flags response arrives, so the flags are refreshed
                    // even when templates are cached.
                    if (TemplatesController.templates.isEmpty()) {
                        service.getTemplates()
                                .map { serverResponse ->
                                    serverResponse.data?.error
                                    // Runs before saving, so if it throws, map turns the throw
                                    // into onError and nothing is saved.
                                    checkGlobalError(serverResponse.data)
                                    TemplatesController.saveTemplates(serverResponse.data)
                                    serverResponse
                                }
                    } else {
                        // Templates are already cached: end the chain through the error path
                        Observable.create<BaseResponse<MainTemplatesResponse>> {
                            // RxJava ignores the onComplete that follows this terminal onError.
                            it.onError(Exception())
                            it.onComplete()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
