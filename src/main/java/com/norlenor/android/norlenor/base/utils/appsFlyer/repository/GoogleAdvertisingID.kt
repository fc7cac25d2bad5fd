/*
 * Asks Google Play services for the advertising ID on each access. Any exception, such as the
 * services being absent or the call running on the main thread, yields null.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer.repository

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class GoogleAdvertisingID(private val context: Context) : AdvertisingID {
    /** получить google ID */
    override val adID: String?
        get() {
            var googleID: String? = null
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                googleID = adInfo.id
            } catch (ignore: Exception) {
            }

            return googleID
        }
}
