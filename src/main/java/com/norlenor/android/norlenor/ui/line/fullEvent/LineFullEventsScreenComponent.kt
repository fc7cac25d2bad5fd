/*
 * Fragment-scoped Dagger subcomponent that injects LineFullEventsFragment from the
 * LineFullEventsScreenModule bindings.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [LineFullEventsScreenModule::class])
interface LineFullEventsScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The refreshable screen is bound as an instance, so anything in this subcomponent's graph
         * can depend on it directly.
         */
        fun create(
            @BindsInstance refreshableScreen: IRefreshableScreenWithSwipeToRefresh
        ): LineFullEventsScreenComponent
    }

    fun inject(screen: LineFullEventsFragment)
}
