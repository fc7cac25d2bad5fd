/*
 * Dagger component that hands out the settings screen's presenter and model.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import dagger.Component

@Component
interface ISettingScreenComponent {
    fun getPresenter(): SettingFragmentPresenter
    fun getModel(): SettingFragmentModel
}
