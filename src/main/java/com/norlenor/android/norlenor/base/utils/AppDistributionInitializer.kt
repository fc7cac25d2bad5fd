/*
 * Sets up AppsFlyer attribution for the app. initAFDistribution takes the conversion listener from
 * AppsFlyerConversionManager, initialises the shared AppsFlyerLib instance with the key and that
 * listener, and then starts tracking for the application. clearDistributionSubscriptions hands
 * cleanup to the same manager.
 */
package com.norlenor.android.norlenor.base.utils

import android.app.Activity
import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.norlenor.android.norlenor.base.utils.appsFlyer.AppsFlyerConversionManager

class AppDistributionInitializer {
    private val appsFlyerKey = "YOUR_APPSFLYER_DEV_KEY"

    fun initAFDistribution(appContext: Context, appItself: Application) {
        val conversionListener: AppsFlyerConversionListener =
            AppsFlyerConversionManager.provideAppsFlyerConversionListener()
        // AppsFlyer expects init before start on the singleton; both calls pass the same key, so
        // changing one means changing both.
        AppsFlyerLib.getInstance().init(appsFlyerKey, conversionListener, appContext)
        AppsFlyerLib.getInstance().start(appItself, appsFlyerKey, object :
            AppsFlyerRequestListener {
            override fun onSuccess() {
            }

            override fun onError(indexParam: Int, errorResponse: String) {
            }
        })
    }

    fun clearDistributionSubscriptions() {
        AppsFlyerConversionManager.clearSubscriptions()
    }

    fun deepLinkDataAFInit(appActivity: Activity) {
    }
}
