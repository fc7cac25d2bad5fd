/*
 * Asks Huawei Mobile Services for the advertising ID on each access. It returns null when the call
 * throws for any reason, for example when those services are absent.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer.repository

import android.content.Context

import com.huawei.hms.ads.identifier.AdvertisingIdClient

class HuaweiAdvertisingID(private val context: Context) : AdvertisingID {
    /** получить huawei ID */
    override val adID: String?
        get() {
            var huaweiID: String? = null
            try {
                huaweiID = AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Exception) {
            }

            return huaweiID
        }
}
