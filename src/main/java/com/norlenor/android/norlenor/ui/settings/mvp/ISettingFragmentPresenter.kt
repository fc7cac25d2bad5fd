/*
 * Lists what the settings screen's presenter must offer its view: saving settings, auto cash-out
 * checks, fetching and clearing logs with a flag for whether they go to the server, wiping tables,
 * loading translations and a LeakCanary toggle.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.network.response.SettingsInfo

interface ISettingFragmentPresenter : IPresenter<ISettingFragmentView, ISettingFragmentModel> {
    fun setSettings(settings: SettingsInfo)
    fun checkAutoCashOutStatus()
    fun updateSettings()
    fun clearAllTables()
    fun getLogsList(isFileSendingToServer: Boolean)
    fun getRecentLogsList(isFileSendingToServer: Boolean)
    fun clearLog()
    fun loadNewTranslates(applicationLocale: ApplicationLocale)
    fun changeLeakCanaryEnableState()
}
