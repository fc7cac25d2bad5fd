/*
 * Defines the callbacks a presenter uses to report outcomes back to the settings screen, mostly in
 * success and failure pairs for settings, log sending and auto cash-out. The translation and
 * LeakCanary callbacks have empty default bodies, so a view overrides only the ones it needs.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale

interface ISettingFragmentView : IView<ISettingFragmentPresenter> {
    fun setSettingsSuccess()
    fun setSettingsFailed(cause: String)
    fun setSettingsFailed()
    fun sendLogSuccess()
    fun sendLogFailed()
    fun checkAutoCashOutSuccess()
    fun checkAutoCashOutFailed(errorMessage: String)
    fun afterAllDataRemoved()
    fun translatesLoadedSuccess(applicationLocale: ApplicationLocale) {}
    fun translatesLoadedFailed(errorMessage: String?) {}
    fun setLeakCanaryVisibility(isVisible: Boolean) {}
    fun changeLeakCanaryCheckBoxText(resID: Int) {}
    fun setLeakCanaryCheckBoxInitState(isEnable: Boolean) {}
}
