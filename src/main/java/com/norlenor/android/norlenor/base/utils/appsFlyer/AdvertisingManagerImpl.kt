/*
 * Gets the device advertising ID from Google services or, failing that, from Huawei services. It
 * stores the result in a map keyed by GOOGLE_ID_KEY and HUAWEI_ID_KEY. getAdvertisingIDsSingle
 * wraps this blocking lookup in an RxJava Single that runs it on subscription.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer

import android.content.Context

import com.norlenor.android.norlenor.base.utils.appsFlyer.repository.GoogleAdvertisingID
import com.norlenor.android.norlenor.base.utils.appsFlyer.repository.HuaweiAdvertisingID
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger

import io.reactivex.Single
import io.reactivex.SingleEmitter

class AdvertisingManagerImpl : AdvertisingManager {
    companion object {
        /** ключ мапы для google ID */
        const val GOOGLE_ID_KEY: String = "google_key_id"
        /** ключ мапы для huawei ID */
        const val HUAWEI_ID_KEY: String = "huawei_key_id"
    }

    /**
     * получить синхрон. мапу AdvertisingIDs
     *
     * @param context контекст приложения
     * @return мапа advertisingIDs
     */
    override fun getAdvertisingIDs(context: Context): Map<String, String?> {
        // Both keys are always present, so readers get null rather than a missing entry, and at
        // most one key is filled.
        val advertisingIDs = mutableMapOf<String, String?>(
            GOOGLE_ID_KEY to null,
            HUAWEI_ID_KEY to null
        )

        val googleID = GoogleAdvertisingID(context).adID
        // Huawei is asked only when Google returns null, and an empty Google ID counts as found.
        // For example, Google null and Huawei "abc" give {google: null, huawei: "abc"}.
        if (googleID == null) {
            advertisingIDs[HUAWEI_ID_KEY] = HuaweiAdvertisingID(context).adID

        } else {
            advertisingIDs[GOOGLE_ID_KEY] = googleID
        }

        return advertisingIDs
    }

    /**
     * получить асинхрон. мапу AdvertisingIDs
     *
     * @param context контекст приложения
     * @return Single с мапой advertisingIDs
     */
    override fun getAdvertisingIDsSingle(context: Context): Single<Map<String, String?>> {
        return Single.create<Map<String, String?>> { singleEmitter: SingleEmitter<Map<String, String?>> ->
            val advertisingIDs = getAdvertisingIDs(context)

            val googleID = advertisingIDs[GOOGLE_ID_KEY]
            val huaweiId = advertisingIDs[HUAWEI_ID_KEY]

            // The server is told only when both IDs are null or empty. The map is emitted as
            // success either way, so a missing ID never fails the Single.
            if ((googleID.isNullOrEmpty())) {
                if ((huaweiId.isNullOrEmpty())) {
                    ErrorLogger.recordExceptionToServer(Throwable("Advertising ids is null"))
                }
            }

            singleEmitter.onSuccess(advertisingIDs)
        }
    }
}
