/*
 * Binds FreebetsCardListSortRepository to FreebetsCardListSortRepositoryImpl, built from the
 * injected KeyValueStorageFactory once per fragment-scoped component.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepository
import com.pelrora.freebetsCardListExternal.impl.data.FreebetsCardListSortRepositoryImpl
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import dagger.Module
import dagger.Provides

@Module
object FreebetsCardListSortProvideModule {

    /**
     * Because it is scoped, every injection within one sort component receives the same
     * repository.
     */
    @FragmentsScope
    @Provides
    fun provideSortRepository(keyValueStorageFactory: KeyValueStorageFactory): FreebetsCardListSortRepository =
        FreebetsCardListSortRepositoryImpl(keyValueStorageFactory)
}
