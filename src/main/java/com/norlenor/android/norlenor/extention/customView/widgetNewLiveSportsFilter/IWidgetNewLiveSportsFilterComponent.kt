/*
 * Dagger component that builds the settings filter view from WidgetNewLiveSportsFilterModule,
 * which must be given a Context and LayoutInflater when the component is created.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter
import dagger.Component

@Component(modules = [WidgetNewLiveSportsFilterModule::class])
interface IWidgetNewLiveSportsFilterComponent {

    fun getSettingsView(): IWidgetNewLiveSettingsFilter

}
