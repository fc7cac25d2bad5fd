/*
 * Dagger subcomponent in FragmentsScope that injects LineChampsFragment.
 */
package com.norlenor.android.norlenor.ui.line.champs

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [LineChampsFragmentComponentModule::class])
interface LineChampsFragmentComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * The refreshable screen is bound as an instance, so any binding in this graph can request
         * it, and create must be called before inject.
         */
        fun create(
            @BindsInstance refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
        ): LineChampsFragmentComponent
    }

    fun inject(fragment: LineChampsFragment)
}
