/*
 * Initialises Sentry error reporting for the Android app. The environment name joins two
 * translatable string resources, and a tenth of transactions are traced. Events whose hint is
 * ExtraAnalyticsData get stream and feature tags before they are sent.
 */
package com.norlenor.android.norlenor.base.utils.sentry

import android.app.Application
import bc.core.api.logger.data.ExtraAnalyticsData
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

class AppErrorsMonitoringTools {

    fun initSntr(appApplication: Application) {
        SentryAndroid.init (
            appApplication.applicationContext
        ) { options: SentryAndroidOptions ->
            options.environment =
                appApplication.getTranslatableText(R.string.environment) +
                        appApplication.getTranslatableText(R.string.environment_suffix)
            options.tracesSampleRate = 0.1
            // The event is always returned, so every event is still sent; only those with an
            // ExtraAnalyticsData hint gain the two extra tags.
            options.setBeforeSend { message, hint ->
                if (hint is ExtraAnalyticsData) {
                    message.setTag(hint.stream.tagName, hint.stream.tagValue)
                    message.setTag(hint.feature.tagName, hint.feature.tagValue)
                }
                message
            }
        }
    }
}
