/*
 * Dagger subcomponent in FragmentsScope that builds the live bet screen's graph from five modules
 * and injects NewLiveBetFragment.
 */
package com.norlenor.android.norlenor.ui.newLive.di

import androidx.navigation.NavController

import com.tortavan.modules.celebrity.diapi.LocalNavController
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.di.tmpmodules.LiveApiTmpModule
import com.norlenor.android.norlenor.ui.dialogs.DialogWithBannerManagerModule
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsBaseModule

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        NewLiveBetScreenModule::class,
        DialogWithBannerManagerModule::class,
        LiveApiTmpModule::class,
        SwipeToRefreshControllerModule::class,
        SearchAnalyticsBaseModule::class
    ]
)
interface NewLiveBetScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance @LocalNavController navController: NavController): NewLiveBetScreenComponent
    }

    /**
     * Fills the fragment's injected members from this component. Call it on an instance returned
     * by the factory.
     */
    fun inject(liveBetFragment: NewLiveBetFragment)
}
