// Stand-in for the Adjust SDK v5 (com.adjust.sdk:adjust-android), which is not served on Maven
// Central: the configuration the app builds, holding its token, environment, log level and the
// listeners the SDK would call.
package com.adjust.sdk

import android.content.Context
import android.net.Uri
import org.json.JSONObject

/**
 * Token and environment are kept unchecked here; the SDK's config validates both and logs an error
 * for a bad one.
 */
class AdjustConfig(val context: Context, val appToken: String, val environment: String) {

    var logLevel: LogLevel = LogLevel.INFO
        private set
    var onAttributionChangedListener: OnAttributionChangedListener? = null
        private set
    var onEventTrackingSucceededListener: OnEventTrackingSucceededListener? = null
        private set
    var onEventTrackingFailedListener: OnEventTrackingFailedListener? = null
        private set
    var onSessionTrackingSucceededListener: OnSessionTrackingSucceededListener? = null
        private set
    var onSessionTrackingFailedListener: OnSessionTrackingFailedListener? = null
        private set
    var onDeferredDeeplinkResponseListener: OnDeferredDeeplinkResponseListener? = null
        private set

    fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) {
        onAttributionChangedListener = listener
    }

    fun setOnEventTrackingSucceededListener(listener: OnEventTrackingSucceededListener) {
        onEventTrackingSucceededListener = listener
    }

    fun setOnEventTrackingFailedListener(listener: OnEventTrackingFailedListener) {
        onEventTrackingFailedListener = listener
    }

    fun setOnSessionTrackingSucceededListener(listener: OnSessionTrackingSucceededListener) {
        onSessionTrackingSucceededListener = listener
    }

    fun setOnSessionTrackingFailedListener(listener: OnSessionTrackingFailedListener) {
        onSessionTrackingFailedListener = listener
    }

    fun setOnDeferredDeeplinkResponseListener(listener: OnDeferredDeeplinkResponseListener) {
        onDeferredDeeplinkResponseListener = listener
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

/**
 * What the tracker reported for an event or a session.
 */
class AdjustResponseData(val message: String?, val jsonResponse: JSONObject?)

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}

/**
 * These listeners get one shared AdjustResponseData here; the SDK passes AdjustEventSuccess and
 * similar per-case classes.
 */
fun interface OnEventTrackingSucceededListener {
    fun onEventTrackingSucceeded(eventSuccessResponseData: AdjustResponseData)
}

fun interface OnEventTrackingFailedListener {
    fun onEventTrackingFailed(eventFailureResponseData: AdjustResponseData)
}

fun interface OnSessionTrackingSucceededListener {
    fun onSessionTrackingSucceeded(sessionSuccessResponseData: AdjustResponseData)
}

fun interface OnSessionTrackingFailedListener {
    fun onSessionTrackingFailed(sessionFailureResponseData: AdjustResponseData)
}

fun interface OnDeferredDeeplinkResponseListener {
    fun launchReceivedDeeplink(deeplink: Uri?): Boolean
}
