/*
 * Gives Glide a signature key that changes only after more than 15 days, so images cached under
 * the old key stop matching. The last-check time stored in Prefs is that key. init rewrites it
 * when it is too old, and provideObjectKeyForGlideSignature reads it back.
 */
package com.norlenor.android.norlenor.base.utils

import com.norlenor.android.norlenor.singletones.Prefs
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.reflect.TypeToken
import java.sql.Timestamp
import java.util.concurrent.TimeUnit

object GlideCacheRemoverController {

    private const val MAX_CACHE_DAYS_PERIOD = 15
    private const val LOG_TAG = "mD_GlideCacheRemover"
    /**
     * This is read once, when the object is first touched, so every check in one process uses the
     * same instant.
     */
    private val currentTime = System.currentTimeMillis()

    // On first use the current time is stored as the last check date
    private fun getLastTimeCacheChecked(): Long {
        return Prefs.load("IMAGE_CACHE_DATE_LAST_CHECK") ?: currentTime.let {
            Prefs.edit().putString(
                "IMAGE_CACHE_DATE_LAST_CHECK",
                Prefs.gson.toJson(currentTime, object : TypeToken<Long?>() {}.type)
            ).apply()
            currentTime
        }
    }

    fun init(): GlideCacheRemoverController {
        getLastTimeCacheChecked().also { lastTimeCheck ->
            val periodBetweenCurrentAndLastTimeCheck = getDaysPeriodBetweenDates(lastTimeCheck, currentTime)
            // The gap is counted in whole days, truncated: 16 days since the last check rewrites
            // the date, but 15 days 23 hours does not.
            if (periodBetweenCurrentAndLastTimeCheck > MAX_CACHE_DAYS_PERIOD){
                Prefs.edit().putString(
                    "IMAGE_CACHE_DATE_LAST_CHECK",
                    Prefs.gson.toJson(currentTime, object : TypeToken<Long?>() {}.type)
                ).apply()
            }
        }
        return this
    }

    fun provideObjectKeyForGlideSignature(): ObjectKey {
        return ObjectKey(getLastTimeCacheChecked())
    }



    private fun getDaysPeriodBetweenDates(startDate: Long, endDate: Long): Long {
        val difference = Timestamp(endDate).time - Timestamp(startDate).time
        return TimeUnit.MILLISECONDS.toDays(difference)
    }
}
