/*
 * Defines the Dagger subcomponent that injects PopularFragment, built from the screen, widget
 * tutorial, popular tutorial, tracker and popular API modules. Its factory binds the refreshable
 * screen and the NavController as instances, so the modules receive them without providing them.
 * The NavController is bound under the LocalNavController qualifier, so only injection points
 * carrying that qualifier get it.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import androidx.navigation.NavController

import com.tortavan.modules.celebrity.diapi.LocalNavController
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.di.tmpmodules.PopularApiTmpModule
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule
import com.norlenor.android.norlenor.ui.popular.PopularFragment
import com.norlenor.android.norlenor.ui.popular.tutorial.PopularTutorialBaseModule

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        PopularScreenModule::class,
        WidgetTutorialModule::class,
        PopularTutorialBaseModule::class,
        PopularBindsTrackerModule::class,
        PopularApiTmpModule::class
    ]
)
interface PopularScreenComponent {
    /**
     * A component comes from create, which supplies the two runtime instances; inject is then
     * called on that component to fill PopularFragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
            @LocalNavController @BindsInstance navController: NavController
        ): PopularScreenComponent
    }

    fun inject(popularFragment: PopularFragment)
}
