/*
 * Dagger module that binds each cash box list interface to its concrete class, which Dagger
 * constructs itself. All three bindings carry FragmentsScope, so one ICashBoxListComponent hands
 * out a single presenter, model and REST manager.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListModel
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListPresenter
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListModel
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListPresenter
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.CashBoxListRestApiManager
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.ICashBoxListRestApiManager

import dagger.Module
import dagger.Provides

@Module
class CashBoxListModule {

    @FragmentsScope
    @Provides
    fun providePresenter(presenter: CashBoxListPresenter): ICashBoxListPresenter = presenter

    @FragmentsScope
    @Provides
    fun provideModel(model: CashBoxListModel): ICashBoxListModel = model

    /**
     * Returning the argument unchanged only narrows its type, so injection points ask for the
     * interface and still share the scoped instance.
     */
    @FragmentsScope
    @Provides
    fun provideRestApiManager(manager: CashBoxListRestApiManager): ICashBoxListRestApiManager = manager
}
