// Stand-in for the HMS Ads identifier (com.huawei.hms:ads-identifier), which is not served on Maven
// Central. The identifier comes from HMS Core; without it there is none, and the call fails as the
// library's does.
package com.huawei.hms.ads.identifier

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.IOException

object AdvertisingIdClient {

    class Info(val id: String)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        val hmsCore = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
        /**
         * This throws even when HMS Core is present, while the library then returns its
         * identifier.
         */
        throw IOException(if (hmsCore == HuaweiApiAvailability.SUCCESS) "HMS Core gave no advertising id" else "HMS Core is not available")
    }
}
