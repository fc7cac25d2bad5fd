package com.norlenor.android.norlenor.base.utils.appsFlyer

import android.content.Context

import io.reactivex.Single

/**
 *
 * Интерфейс для абстракции предоставления информации об advertisingIDs (google, huawei)
 * */
interface AdvertisingManager {
    /**
     * получить синхрон. мапу AdvertisingIDs
     *
     * @param context контекст приложения
     * @return мапа advertisingIDs
     */
    fun getAdvertisingIDs(context: Context): Map<String, String?>
    /**
     * получить асинхрон. мапу AdvertisingIDs
     *
     * @param context контекст приложения
     * @return Single с мапой advertisingIDs
     */
    fun getAdvertisingIDsSingle(context: Context): Single<Map<String, String?>>
}
