package com.norlenor.android.norlenor.base.utils.appsFlyer.repository

/**
 * Null means the ID could not be obtained. Implementations swallow lookup errors.
 */
interface AdvertisingID{
    /** получить ID подходящий */
    val adID: String?
}
