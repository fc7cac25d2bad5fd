/*
 * Implements the support screen's analytics callbacks and holds the injected
 * AnalyticsEventsLogger. SupportModule binds ISupportAnalytics to this class, so calls from
 * SupportPresenter reach it.
 */
package com.norlenor.android.norlenor.ui.support.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger

import javax.inject.Inject

class SupportAnalytics @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : ISupportAnalytics {

    override fun onOpen() {
    }

    override fun onDeviceDataCopyClicked() {
    }

    override fun onEmailClicked() {
    }

    override fun onViberClicked() {
    }

    override fun onTelegramClicked() {
    }

    override fun onLiveChatClicked() {
    }

    override fun onHotlineClicked() {
    }
}
