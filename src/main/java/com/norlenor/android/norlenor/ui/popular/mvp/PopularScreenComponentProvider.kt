/*
 * Lets its implementer build a PopularScreenComponent from a refreshable screen and a
 * NavController, the same two arguments that PopularScreenComponent.Factory.create takes.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

interface PopularScreenComponentProvider {
    fun providePopularScreenComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
        navController: NavController,
    ): PopularScreenComponent
}
