/*
 * Dagger subcomponent for the v2 settings screen; its no-argument factory builds it from
 * SettingsV2ScreenModule, and it injects SettingsV2Fragment's members.
 */
package com.norlenor.android.norlenor.ui.settings.v2.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [SettingsV2ScreenModule::class])
interface SettingsV2ScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SettingsV2ScreenComponent
    }

    fun inject(fragment: SettingsV2Fragment)
}
