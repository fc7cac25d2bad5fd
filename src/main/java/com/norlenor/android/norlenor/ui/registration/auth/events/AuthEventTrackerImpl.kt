/*
 * Passes the user's stored settings from LoginController to the settings and widget event
 * trackers, and logs one analytics event when the registration button is pressed. The class keeps
 * no state of its own. Every value is read from LoginController at call time, so LoginController
 * must be filled in before sendUserSettingsToFirebase runs. Each setting is sent only when its
 * value is non-null, so a missing setting produces no event at all.
 */
package com.norlenor.android.norlenor.ui.registration.auth.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.extention.widgetSubscribtions.events.IWidgetEventTracker
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.settings.events.ISettingsEventsTracker
import javax.inject.Inject

class AuthEventTrackerImpl @Inject constructor(
    private val settingEventsTracker: ISettingsEventsTracker,
    private val widgetEventTracker: IWidgetEventTracker,
    private val analyticsEventsManager: AnalyticsEventsLogger
): IAuthEventsTracker {

    override fun sendUserSettingsToFirebase() {
        LoginController.locale?.let { locale -> settingEventsTracker.onLanguageChanged(locale) }
        LoginController.zoneOffsetPosition?.let { position -> settingEventsTracker.onTimeZoneChanged(position) }
        LoginController.colorTheme?.let { colorTheme -> settingEventsTracker.onColorThemeChanged(colorTheme) }
        // co_auto is a string, and only the exact text "true" counts as enabled, so values like
        // "TRUE" or "1" are reported as false.
        LoginController.setttings?.co_auto?.let { state -> settingEventsTracker.onCashOutToggleChanged(state == "true") }
        LoginController.rateChangeCashoutPosition?.let { state -> settingEventsTracker.onRateCashoutChanged(state) }
        LoginController.rateTypePosition?.let { state -> settingEventsTracker.onCoefficientChanged(state) }
        LoginController.showEventNum?.let { state -> settingEventsTracker.onShowEventNumbersChanged(state) }
        // Any getInfo value other than 1, such as 0 or 2, is reported as unsubscribing. A null
        // user sends neither event.
        LoginController.user?.getInfo?.let { state -> if (state == 1) widgetEventTracker.onSubscribeToNewsEvent() else widgetEventTracker.onUnSubscribeFromNewsEvent() }
        LoginController.user?.is_push_sub?.let { state -> if (state == 1) widgetEventTracker.onSubscribeToPushEvent() else widgetEventTracker.onUnSubscribeFromPushEvent() }
    }

    override fun onRegistrationButtonClick() {
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("screen" to "auth_form"), "reg_01_push_button_registration")
    }

}
