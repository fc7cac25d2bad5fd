/*
 * Lets a host hand out a settings screen component when asked.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

interface SettingsScreenComponentProvider {
    fun provideSettingsScreenComponent(): SettingsScreenComponent
}
