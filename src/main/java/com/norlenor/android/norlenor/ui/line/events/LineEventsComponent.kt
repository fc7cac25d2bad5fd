/*
 * Unscoped subcomponent that injects LineEventsFragment, with the refreshable screen passed to
 * create bound as an instance for LineEventsScreenModule and the swipe-to-refresh module it
 * includes.
 */
package com.norlenor.android.norlenor.ui.line.events

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [LineEventsScreenModule::class])
interface LineEventsComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
        ): LineEventsComponent
    }

    fun inject(screen: LineEventsFragment)
}
