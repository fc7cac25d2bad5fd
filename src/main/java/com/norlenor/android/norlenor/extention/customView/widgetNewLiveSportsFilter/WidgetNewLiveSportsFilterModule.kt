/*
 * Dagger module that supplies the Context and LayoutInflater it was built with, and builds a
 * WidgetNewLiveSettingsFilter from them as the IWidgetNewLiveSettingsFilter implementation. The
 * component asks for the settings view, Dagger resolves its two parameters through the two
 * providers here, and a new instance is made on every request since nothing is scoped.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter

import android.content.Context
import android.view.LayoutInflater
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter
import dagger.Module
import dagger.Provides

@Module
class WidgetNewLiveSportsFilterModule(val context: Context, val layoutInflater: LayoutInflater) {

    @Provides
    fun provideContext() = context

    @Provides
    fun provideLayoutInflater() = layoutInflater

    @Provides
    fun getSettingsView(
        context: Context,
        layoutInflater: LayoutInflater
    ): IWidgetNewLiveSettingsFilter {
        return WidgetNewLiveSettingsFilter(context, layoutInflater)
    }

}
