/*
 * Defines the fragment-scoped Dagger subcomponent for the redesigned popular screen. A caller
 * passes a NavController to the factory, then calls inject on the fragment to fill its
 * dependencies from the four listed modules.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.di

import androidx.navigation.NavController

import com.tortavan.modules.celebrity.diapi.LocalNavController
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule
import com.norlenor.android.norlenor.ui.popular.mvp.PopularBindsTrackerModule
import com.norlenor.android.norlenor.ui.popular.tutorial.PopularTutorialBaseModule
import com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Bindings marked with FragmentsScope are created once per component instance, so each factory
 * call gets its own scoped objects.
 */
@FragmentsScope
@Subcomponent(
    modules = [
        PopularScreenModule::class,
        WidgetTutorialModule::class,
        PopularTutorialBaseModule::class,
        PopularBindsTrackerModule::class
    ]
)
interface PopularRedesignScreenComponent {

    fun inject(popularFragment: PopularRedesignFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance @LocalNavController navController: NavController
        ): PopularRedesignScreenComponent
    }

}
