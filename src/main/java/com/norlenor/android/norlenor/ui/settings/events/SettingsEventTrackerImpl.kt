/*
 * Turns settings screen actions into calls on the injected AnalyticsEventsLogger. Screen opening
 * and pin code clicks are logged as named events with parameter maps. Each setting change is sent
 * as a single user property instead. Every value is converted to a string: booleans become "1" or
 * "0", and themes, locales and positions become fixed labels. Unmatched input gets a fallback
 * label rather than throwing. The time zone index is the exception, because it is used directly as
 * a list index.
 */
package com.norlenor.android.norlenor.ui.settings.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.dataClasses.getTimeZoneViewNames
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.dataClasses.locale.ICurrentApplicationColorTheme
import com.norlenor.android.norlenor.ui.settings.events.SettingsEventParams.IS_AUTHORIZED_PARAM
import com.norlenor.android.norlenor.ui.settings.events.SettingsEventParams.SETTINGS_SCREEN_PROFILE
import com.norlenor.android.norlenor.ui.settings.events.SettingsEventParams.SETTINGS_SCREEN_TYPE
import com.norlenor.android.norlenor.ui.settings.events.SettingsUserProperties.SETTINGS_UP_APP_THEME_PROPERTY
import com.norlenor.android.norlenor.ui.settings.events.SettingsUserProperties.SETTINGS_UP_CASHOUT_CHANGE_ACCEPT_PROPERTY
import com.norlenor.android.norlenor.ui.settings.events.SettingsUserProperties.SETTINGS_UP_CASHOUT_SHOW_PROPERTY
import com.norlenor.android.norlenor.ui.settings.events.SettingsUserProperties.SETTINGS_UP_EVENT_NUM_SHOW_PROPERTY
import com.norlenor.android.norlenor.ui.settings.events.SettingsUserProperties.SETTINGS_UP_K_FORMAT_PROPERTY
import com.norlenor.android.norlenor.ui.settings.events.SettingsUserProperties.SETTINGS_UP_LANG_PROPERTY
import com.norlenor.android.norlenor.ui.settings.events.SettingsUserProperties.SETTINGS_UP_TIME_PROPERTY
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

class SettingsEventTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
): ISettingsEventsTracker {

    /**
     * Sends the event PROFILE_SETTINGS_SCREEN with isAuthorized set to "1" or "0".
     */
    override fun onScreenOpened(isAuthorized: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                IS_AUTHORIZED_PARAM to if (isAuthorized) "1" else "0"
            ),
            SettingsEvents.PROFILE_SETTINGS_SCREEN
        )
    }

    /**
     * A null locale, or any locale other than RU or EN, is recorded as "unknown locale". EN is
     * sent as "ENG", not "EN".
     */
    override fun onLanguageChanged(locale: ApplicationLocale?) {
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                SETTINGS_UP_LANG_PROPERTY to when(locale) {
                    ApplicationLocale.RU -> "RU"
                    ApplicationLocale.EN -> "ENG"
                    else -> "unknown locale"
                }
            )
        )
    }

    /**
     * An offsetPosition outside getTimeZoneViewNames() throws. The "xxx" pattern prints the offset
     * as sign, hours, colon and minutes, so an offset of three hours is recorded as "GMT +03:00"
     * and zero as "GMT +00:00".
     */
    override fun onTimeZoneChanged(offsetPosition: Int) {
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                SETTINGS_UP_TIME_PROPERTY to "GMT " + DateTimeFormatter.ofPattern("xxx").format(
                    getTimeZoneViewNames()[offsetPosition]
                )
            )
        )
    }

    /**
     * Matches only the ApplicationColorTheme LIGHT and DARK constants. Any other
     * ICurrentApplicationColorTheme is recorded as "theme not found".
     */
    override fun onColorThemeChanged(applicationColorTheme: ICurrentApplicationColorTheme) {
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                SETTINGS_UP_APP_THEME_PROPERTY to when(applicationColorTheme) {
                    ApplicationColorTheme.LIGHT -> "light"
                    ApplicationColorTheme.DARK -> "dark"
                    else -> "theme not found"
                }
            )
        )
    }

    override fun onCashOutToggleChanged(isChecked: Boolean) {
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                SETTINGS_UP_CASHOUT_SHOW_PROPERTY to if (isChecked) "1" else "0"
            )
        )
    }

    /**
     * Positions are not passed through unchanged: 0 is sent as "2", 1 as "0" and 2 as "1". So
     * selecting position 1 stores "0". Any other position stores "not correct value".
     */
    override fun onRateCashoutChanged(selectedPosition: Int) {
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                SETTINGS_UP_CASHOUT_CHANGE_ACCEPT_PROPERTY to when (selectedPosition) {
                    0 -> "2"
                    1 -> "0"
                    2 -> "1"
                    else -> "not correct value"
                }
            )
        )
    }

    /**
     * Position 0 is "decimal", 1 is "eng" and 2 is "us". Any other position stores "not correct
     * coefficient".
     */
    override fun onCoefficientChanged(selectedPosition: Int) {
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                SETTINGS_UP_K_FORMAT_PROPERTY to when (selectedPosition) {
                    0 -> "decimal"
                    1 -> "eng"
                    2 -> "us"
                    else -> "not correct coefficient"
                }
            )
        )
    }

    override fun onShowEventNumbersChanged(isEnable: Boolean) {
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                SETTINGS_UP_EVENT_NUM_SHOW_PROPERTY to if (isEnable) "1" else "0"
            )
        )
    }

    /**
     * The pin set start event carries type=profile, marking the settings screen as its source.
     */
    override fun onPinCodeTurnOnClick() {
        analyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                SETTINGS_SCREEN_TYPE to SETTINGS_SCREEN_PROFILE
            ),
            SettingsEvents.SETTINGS_SCREEN_PIN_SET_ACTIVATED
        )
    }

    /**
     * Logged with an empty parameter map, so only the event name is sent.
     */
    override fun onPinCodeChangeClick() {
        analyticsEventsManager.logAnalyticsEvent(
            hashMapOf(),
            SettingsEvents.SETTINGS_SCREEN_PIN_CHANGE_CLICK
        )
    }
}
