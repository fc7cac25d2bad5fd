/*
 * Dagger subcomponent in FragmentsScope that injects LineSportsFragment from the bindings of
 * LineSportsFragmentModule. Its factory must be given the refreshable screen, which those bindings
 * can then inject.
 */
package com.norlenor.android.norlenor.ui.line.sport

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [LineSportsFragmentModule::class])
interface LineSportsFragmentComponent {
    /**
     * Fills the fragment's injected fields from this component's graph.
     */
    fun inject(fragment: LineSportsFragment)

    @Subcomponent.Factory
    interface Factory {
        // The screen bound here with @BindsInstance is the instance every binding in this
        // subcomponent receives when it asks for IRefreshableScreenWithSwipeToRefresh.
        fun create(
            @BindsInstance refreshableScreen: IRefreshableScreenWithSwipeToRefresh
        ): LineSportsFragmentComponent
    }
}
