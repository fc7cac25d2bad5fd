/*
 * Model contract for applying app configuration from extras flags. It emits a main-templates
 * response asynchronously.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import io.reactivex.Observable
import java.util.HashMap

interface SplashFragmentModel : IModel {
    /**
     * Takes the map from the parser. Results arrive through the returned Observable.
     */
    fun setupAppConfiguration(
        extrasFeatureFlags: HashMap<String, Boolean>,
    ): Observable<BaseResponse<MainTemplatesResponse>>
}
