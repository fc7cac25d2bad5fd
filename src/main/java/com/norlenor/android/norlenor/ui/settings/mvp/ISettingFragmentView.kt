package com.norlenor.android.norlenor.ui.settings.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ISettingFragmentView : IView<ISettingFragmentPresenter> {
    fun setSettingsSuccess()
    fun setSettingsFailed(cause: String)
    fun setSettingsFailed()
    fun sendLogSuccess()
    fun sendLogFailed()
    fun checkAutoCashOutSuccess()
    fun checkAutoCashOutFailed(errorMessage: String)
    fun afterAllDataRemoved()
}
