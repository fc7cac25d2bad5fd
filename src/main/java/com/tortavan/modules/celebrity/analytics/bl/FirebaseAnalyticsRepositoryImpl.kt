/*
 * Sends analytics events to Firebase Analytics. trackEvent converts the event's parameter map into
 * a Bundle and passes it, together with the event name, to logEvent. The conversion picks a typed
 * Bundle setter for each value and throws for any type it does not cover, so that failure surfaces
 * from trackEvent itself.
 */
package com.tortavan.modules.celebrity.analytics.bl

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent
import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

internal class FirebaseAnalyticsRepositoryImpl(
    private val firebaseAnalytics: FirebaseAnalytics
): AnalyticsRepository {

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // The conversion runs before logging, so one unsupported parameter value aborts the call
        // and nothing is logged.
        val params = analyticsEvent.params.toBundle()
        firebaseAnalytics.logEvent(analyticsEvent.name, params)
    }
}

/**
 * Преобразует [Map] в [Bundle]
 */
private fun Map<String, Any?>.toBundle(
    bundle: Bundle = Bundle()
): Bundle = bundle.apply {
    // Branches are tried from top to bottom, and each value is stored by the first one it matches.
    // For example, a String is a CharSequence, so putCharSequence stores it. Boxed Int, Long,
    // Double and Boolean have no branch of their own and fall through to putSerializable.
    forEach { (key, value) ->
        when (value) {
            is IBinder -> putBinder(key, value)
            is Bundle -> putBundle(key, value)
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Short -> putShort(key, value)
            is ShortArray -> putShortArray(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            // The key is kept with null content rather than being dropped.
            null -> putSerializable(key, null)
            else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
        }
    }
}
