/*
 * Implements the auth history analytics callbacks, but each body is empty, so none of the calls
 * has any effect.
 */
package com.norlenor.android.norlenor.ui.auth.history.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

/**
 * Dagger builds this through its injected constructor and serves it as IAuthHistoryAnalytics.
 */
class AuthHistoryAnalytics @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : IAuthHistoryAnalytics {

    // TODO: implement Analytics
    override fun onPageOpen() {

    }

    override fun onBack() {

    }

    override fun onGenericError(message: String?) {

    }

    override fun onErrorRetry() {

    }

}
