/*
 * Lets a fragment obtain its LiveBetFavoritesFragmentComponent by supplying the refreshable screen
 * and NavController that the component's factory binds.
 */
package com.norlenor.android.norlenor.ui.favorites.liveBet

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

interface LiveBetFavoritesFragmentComponentProvider {
    fun provideLiveBetFavoritesFragmentComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
        navController: NavController
    ): LiveBetFavoritesFragmentComponent
}
