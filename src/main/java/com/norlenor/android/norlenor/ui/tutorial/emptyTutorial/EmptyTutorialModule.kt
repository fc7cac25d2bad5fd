/*
 * Dagger module that binds the empty tutorial classes to the widget tutorial interfaces, so
 * injecting IWidgetTutorialStateController or IWidgetTutorialDataProvider in this graph yields the
 * empty variants.
 */
package com.norlenor.android.norlenor.ui.tutorial.emptyTutorial

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers.IWidgetTutorialStateController
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.dataproviders.IWidgetTutorialDataProvider

import dagger.Binds
import dagger.Module

@Module
interface EmptyTutorialModule {

    @Binds
    fun bindEmptyTutorialStateController(
        emptyTutorialStateController: EmptyTutorialStateController
    ): IWidgetTutorialStateController

    /**
     * Only this binding is scoped, so one data provider is shared within a FragmentsScope
     * component, while the state controller above is created anew for each injection.
     */
    @FragmentsScope
    @Binds
    fun bindEmptyTutorialDataProvider(
        emptyTutorialDataProvider: EmptyTutorialDataProvider
    ): IWidgetTutorialDataProvider
}
