/*
 * Starts Sentry error reporting for the app and tags events with an environment name made by
 * joining the environment and environment_suffix string resources, with no separator.
 */
package com.norlenor.android.norlenor.base.utils

import android.app.Application

import com.norlenor.android.norlenor.R

import io.sentry.android.core.SentryAndroid

class AppErrorsMonitoringTools {
    fun initSntr(appApplication: Application) {
        SentryAndroid.init(appApplication.applicationContext) { options ->
            options.environment =
                appApplication.getString(R.string.environment) + appApplication.getString(R.string.environment_suffix)
        }
    }
}
