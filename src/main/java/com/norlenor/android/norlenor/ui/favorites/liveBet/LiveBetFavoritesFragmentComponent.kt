/*
 * Dagger subcomponent for the live-bet favorites fragment whose only exposed object is a
 * SwipeToRefreshController. Its factory binds the refreshable screen and the NavController as
 * instances, the latter under the LocalNavController qualifier. Bindings from the included module
 * can therefore depend on both without any extra providers.
 */
package com.norlenor.android.norlenor.ui.favorites.liveBet

import androidx.navigation.NavController

import com.tortavan.modules.celebrity.diapi.LocalNavController
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [LiveBetFavoritesFragmentModule::class])
interface LiveBetFavoritesFragmentComponent {
    fun getSwipeToRefreshController(): SwipeToRefreshController

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
            @LocalNavController @BindsInstance navController: NavController
        ): LiveBetFavoritesFragmentComponent
    }
}
