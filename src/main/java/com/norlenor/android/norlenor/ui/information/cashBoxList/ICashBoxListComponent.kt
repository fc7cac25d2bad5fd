/*
 * Fragment-scoped Dagger subcomponent that injects CashBoxListFragment, and whose factory needs a
 * CashBoxListModule instance from the caller.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [CashBoxListModule::class])
interface ICashBoxListComponent {

    fun inject(cashBoxListFragment: CashBoxListFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            module: CashBoxListModule
        ): ICashBoxListComponent
    }
}
