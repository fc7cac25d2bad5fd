/*
 * Declares a fragment-scoped subcomponent built from the sort module. Its factory takes no
 * arguments, and the component injects the sort bottom sheet.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListSortBottomSheet
import dagger.Subcomponent

/**
 * The freebet list's sort sheet.
 */
@FragmentsScope
@Subcomponent(modules = [FreebetsCardListSortProvideModule::class])
interface FreebetsCardListSortComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): FreebetsCardListSortComponent
    }

    /**
     * Fills the sheet's injected members from this component's bindings.
     */
    fun inject(fragment: FreebetsCardListSortBottomSheet)
}
