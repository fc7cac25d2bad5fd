/*
 * Points the widget tutorial's data-provider and state-controller interfaces at the settings
 * tutorial classes. Tutorial code injected from a graph that holds this module then gets the
 * settings content and display rule.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers.IWidgetTutorialStateController
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.dataproviders.IWidgetTutorialDataProvider

import dagger.Binds
import dagger.Module

@Module
interface SettingsTutorialBindModule {
    @Binds
    fun bindsSettingsTutorialDataProviderToIWidgetTutorialDataProvider(
        impl: SettingsTutorialDataProvider,
    ): IWidgetTutorialDataProvider

    @Binds
    fun bindsSettingsTutorialStateControllerToIWidgetTutorialStateController(
        impl: SettingsTutorialStateController,
    ): IWidgetTutorialStateController
}
