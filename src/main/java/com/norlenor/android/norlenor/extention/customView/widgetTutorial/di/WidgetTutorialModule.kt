/*
 * Binds the tutorial widget's view, presenter and model interfaces to their concrete classes, and
 * builds the list adapter. Every binding is in FragmentsScope, so one fragment component shares a
 * single instance of each. Dagger builds the concrete classes passed in as parameters, and these
 * methods only expose them under the interface types.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.di

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.BaseAdapter
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.WidgetTutorial
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.supportedDelegatesOfAppTutorials
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialModel
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialPresenter
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialModel
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialPresenter

import dagger.Module
import dagger.Provides

/**
 * Этот файл отвечает за описание зависимостей данного экстеншена
 */

@Module
class WidgetTutorialModule {

    @Provides
    @FragmentsScope
    fun provideIWidgetTutorialModel(widgetTutorialModel: WidgetTutorialModel): IWidgetTutorialModel = widgetTutorialModel

    @Provides
    @FragmentsScope
    fun provideIWidgetTutorialPresenter(widgetTutorialPresenter: WidgetTutorialPresenter): IWidgetTutorialPresenter = widgetTutorialPresenter

    /**
     * The adapter is built once per scope. It holds only the delegates found in
     * supportedDelegatesOfAppTutorials when it is created.
     */
    @Provides
    @FragmentsScope
    fun provideTutorialAdapter(): BaseAdapter<Any, out RecyclerView.ViewHolder> =
        DelegationAdapter<Any>().apply {
            // Delegates are registered with the adapter's manager in the iteration order of the
            // set.
            supportedDelegatesOfAppTutorials.forEach(manager::addDelegate)
        }

    /**
     * Every request for IWidgetTutorialView within one fragment component gets the same
     * WidgetTutorial instance.
     */
    @Provides
    @FragmentsScope
    fun provideIWidgetTutorialView(widgetTutorial: WidgetTutorial): IWidgetTutorialView = widgetTutorial
}
