/*
 * Declares the analytics callbacks the settings screen reports. There is one for opening the
 * screen, one for each changed setting, and one for each pin code action. Int parameters are
 * selected option positions, and the implementation turns them into labels.
 */
package com.norlenor.android.norlenor.ui.settings.events

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.dataClasses.locale.ICurrentApplicationColorTheme

interface ISettingsEventsTracker {

    fun onScreenOpened(isAuthorized: Boolean)

    fun onLanguageChanged(locale: ApplicationLocale?)

    /**
     * offsetPosition is an index into the list returned by getTimeZoneViewNames, not an offset
     * value.
     */
    fun onTimeZoneChanged(offsetPosition: Int)

    fun onColorThemeChanged(applicationColorTheme: ICurrentApplicationColorTheme)

    fun onCashOutToggleChanged(isChecked: Boolean)

    fun onRateCashoutChanged(selectedPosition: Int)

    fun onCoefficientChanged(selectedPosition: Int)

    fun onShowEventNumbersChanged(isEnable: Boolean)

    fun onPinCodeTurnOnClick()

    fun onPinCodeChangeClick()
}
