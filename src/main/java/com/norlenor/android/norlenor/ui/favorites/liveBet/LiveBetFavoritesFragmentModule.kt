/*
 * Module for the live-bet favorites subcomponent; it only pulls in SwipeToRefreshControllerModule.
 */
package com.norlenor.android.norlenor.ui.favorites.liveBet

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import dagger.Module

@Module(includes = [SwipeToRefreshControllerModule::class])
interface LiveBetFavoritesFragmentModule
