/*
 * Turns AppsFlyer conversion and app-open attribution callbacks into a report to the app's server
 * and a stored web link. The conversion callback fills a missing media_source and passes the data
 * to sendConversionLinkData, which fetches the Google advertising ID on an IO thread and then
 * calls sendDataToTortavanServer on the main thread. That step posts the identifiers through the
 * Dagger-built model only while a login cookie name exists and the persisted
 * isWasSendAppsIdentifiers flag is false, and sets the flag on success. Links from either callback
 * go into AppsFlayerLinkHelper and are parsed only when they differ from oldLink and no link is
 * stored yet. All Rx work is held in one CompositeDisposable that clearSubscriptions empties.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer

import android.annotation.SuppressLint
import android.util.Log

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.base.utils.AppDistributionContentData
import com.norlenor.android.norlenor.base.utils.AppsFlayerLinkHelper
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.base.utils.appsFlyer.repository.IAppsFlyerModel
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

object AppsFlyerConversionManager {

    /**
     * Holds the advertising-ID lookups and the sends; clear disposes them but leaves the container
     * usable for later additions.
     */
    private val subscriptions = CompositeDisposable()

    private const val IS_WAS_SEND_APPS_IDENTIFIERS = "isWasSendAppsIdentifiers"
    /**
     * The getter reloads from Prefs on every read, treating a null result as false, and the setter
     * writes the value as JSON text under the same key.
     */
    var isWasSendAppsIdentifiers: Boolean = false
        get() {
            field = Prefs.load<Boolean>(IS_WAS_SEND_APPS_IDENTIFIERS)?:false
            return field
        }
        set(value) {
            field = value
            Prefs.edit()
                .putString(IS_WAS_SEND_APPS_IDENTIFIERS, Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type))
                .apply()
        }

    /**
     * Property initializers run in order, so this component must be built before model below reads
     * from it.
     */
    private var screenComponent: IAppsFlyerModelComponent = DaggerIAppsFlyerModelComponent
        .builder()
        .build()
    private var model: IAppsFlyerModel = screenComponent.getModel()

    private var appsFlyerConversionListener: AppsFlyerConversionListener? = null

    /**
     * Returns the stored listener when one is set, otherwise builds a new anonymous listener with
     * the callbacks below.
     */
    fun provideAppsFlyerConversionListener(): AppsFlyerConversionListener{
        return appsFlyerConversionListener
            ?: object : AppsFlyerConversionListener {

            @SuppressLint("CheckResult")
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                    conversionData?.keys?.forEach {
                        Log.i("TORTAVAN_AF", "onConversionDataSuccess - attribute: $it = ${conversionData[it]}")
                    }

                // media_source falls back to af_prt, then af_mp, then the default ICM id
                if(conversionData?.get("media_source")?.toString().isNullOrEmpty()){
                    // Example: media_source empty, af_prt "" and af_mp "x" gives media_source "x";
                    // with both empty or missing the default ICM id is put instead, and the SDK's
                    // map itself is changed.
                    if(conversionData?.get("af_prt")?.toString()?.isNotEmpty()==true){
                        conversionData["media_source"] = conversionData["af_prt"].toString()
                    } else {
                        if(conversionData?.get("af_mp")?.toString()?.isNotEmpty()==true){
                            conversionData["media_source"] = conversionData["af_mp"].toString()
                        } else {
                            conversionData?.put("media_source", AppDistributionContentData().defaultICMId)
                        }
                    }
                }

                // Runs even for null data; every field then arrives as null and the send step
                // substitutes its defaults.
                sendConversionLinkData(conversionData)

                // Compared as text, so a Boolean true and the string "true" both match; null data
                // or any other value skips link handling.
                if(conversionData?.get("is_first_launch")?.toString() == "true") {

                    // tortavan_web_link is used whenever the key exists, even if empty; af_sub2 is
                    // read only when that key is absent and its value is a non-empty String.
                    if (conversionData.keys.contains("tortavan_web_link")) {
                        val webLinkFromAF = conversionData["tortavan_web_link"] as? String
                        // A link equal to oldLink is ignored, and a non-empty stored link is never
                        // overwritten, so later links are ignored once one is kept.
                        if (webLinkFromAF != AppsFlayerLinkHelper.oldLink){
                            if(AppsFlayerLinkHelper.link.isNullOrEmpty()){
                                AppsFlayerLinkHelper.link = webLinkFromAF
                                WebLinksParser().parseWebLink(webLinkFromAF?:"")
                            }
                        }
                    } else if(conversionData.keys.contains("af_sub2") &&
                        (conversionData["af_sub2"] as? String)?.isNotEmpty()==true){
                        // Same oldLink and first-link rules as the branch above.
                        val webLinkFromAF = conversionData["af_sub2"] as? String
                        if (webLinkFromAF != AppsFlayerLinkHelper.oldLink){
                            if(AppsFlayerLinkHelper.link.isNullOrEmpty()){
                                AppsFlayerLinkHelper.link = webLinkFromAF
                                WebLinksParser().parseWebLink(webLinkFromAF?:"")
                            }
                        }
                    }

                }

            }

            override fun onConversionDataFail(p0: String?) {

            }

            @SuppressLint("CheckResult")
            override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
                    conversionData?.keys?.forEach {
                        Log.i("TORTAVAN_AF", "onAppOpenAttribution - attribute: $it = ${conversionData[it]}")
                    }

                // Unlike conversion data, app-open attribution applies tortavan_web_link without
                // checking is_first_launch.
                if (conversionData?.keys?.contains("tortavan_web_link")==true){
                    // A null value becomes "", which is still stored and parsed if it differs from
                    // oldLink and no link is set; this callback does not call the send step.
                    val webLink = conversionData["tortavan_web_link"]?: ""
                    if (webLink != AppsFlayerLinkHelper.oldLink){
                        if(AppsFlayerLinkHelper.link.isNullOrEmpty()){
                            AppsFlayerLinkHelper.link = webLink
                            WebLinksParser().parseWebLink(webLink)
                        }
                    }
                }

            }

            override fun onAttributionFailure(p0: String?) {

            }
        }
    }

    private fun sendAttributionLinkData(conversionData: Map<String, String>?) {

        getGoogleAdvertID(
            conversionData?.get("media_source"),
            conversionData?.get("campaign"),
            conversionData?.get("clickid"),
            conversionData?.get("tortavan_web_link"),
        )

    }

    /**
     * Picks four fields by key and passes them on untyped; a missing key arrives as null and is
     * replaced with a default during the send.
     */
    internal fun sendConversionLinkData(conversionData: Map<String, Any>?) {

        getGoogleAdvertID(
            conversionData?.get("media_source"),
            conversionData?.get("campaign"),
            conversionData?.get("clickid"),
            conversionData?.get("tortavan_web_link"),
        )

    }

    @SuppressLint("CheckResult")
    private fun getGoogleAdvertID(icmID: Any?, refCode: Any?, clickID: Any?, tortavanWebLink: Any?) {

            // With no current activity nothing happens: neither the ID lookup nor the send runs.
            MvpSettingsProvider.provideActivity()?.let { activity ->

            subscriptions.add(
                Observable.create<String> { emitter ->

                    emitter.onNext(AdvertisingIdClient.getAdvertisingIdInfo(activity).id!!)
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Runs on the main thread after the blocking ID lookup finished on the IO
                        // scheduler.
                        sendDataToTortavanServer(icmID, refCode, clickID, tortavanWebLink, it)
                    }, {
                        // Any lookup failure, including a null ID failing the !! check, still
                        // sends the data with "no_google_id" as the ID.
                        sendDataToTortavanServer(icmID, refCode, clickID, tortavanWebLink, "no_google_id")
                        Log.e("TORTAVAN_APPS_FLYER", "GoogleAdvertID error", it)
                    })
            )
        }
    }

    private fun sendDataToTortavanServer(
        icmID: Any?,
        refCode: Any?,
        clickID: Any?,
        tortavanWebLink: Any?,
        googleADId: String
    ) {

        // Null when there is no current activity or the SDK returns no UID; "no_appsflyerid" is
        // sent then.
        val tortavanAFId: String? = MvpSettingsProvider.provideActivity()?.let {
            AppsFlyerLib.getInstance()?.getAppsFlyerUID(it)
        }


        // A fresh AppDistributionContentData supplies the dev key, the generated application id
        // and the default ICM id used below.
        val content = AppDistributionContentData()
        val afDevKey = content.widgetId
        val tortavanApplicationId = content.applicationIdAFGenerator("ru.tortavan.android")

        // Extra fields sent as custom[...] keys: a constant "1", the web link or "no_link", and
        // the AppsFlyer UID or its fallback.
        val customHashMap = HashMap<String, String>()
        customHashMap["custom[appsFlyer]"] = "1"
        customHashMap["custom[tortavan_web_link]"] = tortavanWebLink?.toString()?:"no_link"
        customHashMap["custom[appsflyerid]"] = tortavanAFId?:"no_appsflyerid"

        val cookieName = LoginController.cookie?.name
        // Sends only when a login cookie with a non-empty name exists and the stored flag is
        // false; otherwise the prepared data is dropped, not queued.
        if(cookieName?.isNotEmpty()==true && !isWasSendAppsIdentifiers) {
            subscriptions.add(
                model.sendLinkData(
                    icmID?.toString() ?: content.defaultICMId,
                    refCode?.toString() ?: "no_refCode",
                    clickID?.toString() ?: "no_clickID",
                    googleADId,
                    afDevKey,
                    tortavanApplicationId,
                    customHashMap
                )
                    .subscribe({
                        // Written back through the setter to Prefs, which the getter reads on each
                        // call, so later sends are skipped.
                        isWasSendAppsIdentifiers = true
                    }, {
                        // errors are ignored
                    })
            )
        }

    }

    /**
     * Disposes pending lookups and sends; a lookup disposed here never reaches the send step.
     */
    fun clearSubscriptions(){
        subscriptions.clear()
    }

}
