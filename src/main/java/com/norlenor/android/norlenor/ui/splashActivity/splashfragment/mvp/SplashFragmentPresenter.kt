/*
 * Presenter contract linking the splash view and the splash model.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import java.util.HashMap

interface SplashFragmentPresenter : IPresenter<SplashFragmentView, SplashFragmentModel> {
    /**
     * Receives the parsed extras flags to start the configuration setup.
     */
    fun onSetupAppConfiguration(
        extrasFeatureFlags: HashMap<String, Boolean>,
    )
}
