/*
 * A fragment-scoped Dagger subcomponent for the line screen, created from a NavController, that
 * injects the line fragment and its settings sheet.
 */
package com.norlenor.android.norlenor.ui.line2.di

import androidx.navigation.NavController

import com.tortavan.modules.celebrity.diapi.LocalNavController
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule
import com.norlenor.android.norlenor.ui.line2.LineFragment
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.LineSettingsBottomSheet

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * FragmentsScope bindings are created once per component instance, so both injected screens share
 * them only when they use the same instance.
 */
@[FragmentsScope Subcomponent(
    modules = [
        LineBaseModule::class,
        WidgetTutorialModule::class
    ]
)]
interface LineScreenComponent {

    fun inject(fragment: LineFragment)

    fun inject(fragment: LineSettingsBottomSheet)

    @Subcomponent.Factory
    interface Factory {

        // The NavController is bound under LocalNavController, so injection sites must request it
        // with that qualifier.
        fun create(
            @BindsInstance @LocalNavController navController: NavController
        ): LineScreenComponent

    }
}
