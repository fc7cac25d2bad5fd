/*
 * Dagger subcomponent for the settings screen, created through its no-argument factory and built
 * from the bindings in SettingsScreenModule.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.settings.SettingsFragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [SettingsScreenModule::class])
interface SettingsScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SettingsScreenComponent
    }

    /**
     * Must run before the fragment reads any of its injected members.
     */
    fun inject(fragment: SettingsFragment)
}
