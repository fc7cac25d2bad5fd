/*
 * Declares the card list subcomponent with @FragmentsScope, so each built component keeps one of
 * each fragment-scoped binding for as long as that component instance is kept.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortProvideModule
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment
import dagger.Subcomponent

/**
 * The freebet card list screen's graph, made by the activity's component.
 */
@FragmentsScope
@Subcomponent(
    modules = [
        FreebetsCardListLocalDataModule::class,
        FreebetsCardListGlobalMdModule::class,
        FreebetsCardListRemoteDataModule::class,
        FreebetsCardListRemoteAvailableDataModule::class,
        FreebetsCardListRemotePotentialDataModule::class,
        FreebetsCardListRemoteArchiveDataModule::class,
        FreebetsCardListSortProvideModule::class,
    ]
)
interface FreebetsCardListComponent {

    @Subcomponent.Factory
    interface Factory {

        /**
         * create() takes no arguments, so none of the listed modules may need constructor
         * arguments from the caller.
         */
        fun create(): FreebetsCardListComponent
    }

    fun inject(fragment: FreebetsCardListFragment)
}
