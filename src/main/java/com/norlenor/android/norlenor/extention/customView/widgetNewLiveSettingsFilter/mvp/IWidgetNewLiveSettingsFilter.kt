/*
 * Contract for a settings filter widget that can be hidden or shown, saves its settings with a
 * Boolean callback, and reports whether its filter is checked.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp

interface IWidgetNewLiveSettingsFilter {

    fun hide()
    fun show()

    fun onSaveSettings(callBack: (Boolean) -> Unit)

    fun filterWasChecked(): Boolean
}
