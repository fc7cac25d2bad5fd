/*
 * Lets a host hand out the v2 settings screen component.
 */
package com.norlenor.android.norlenor.ui.settings.v2.di

interface SettingsV2ScreenComponentProvider {
    fun provideSettingsV2ScreenComponent(): SettingsV2ScreenComponent
}
