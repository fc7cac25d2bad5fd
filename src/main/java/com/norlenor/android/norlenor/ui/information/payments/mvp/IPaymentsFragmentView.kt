/*
 * View contract that the payments presenter reports to. It receives loaded deposit and money-out
 * lists with filter options and the last selected country, filtered lists, or a load failure.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp

import android.content.Context

import com.norlenor.android.norlenor.base.mvp.IView

interface IPaymentsFragmentView : IView<IPaymentsFragmentPresenter> {
    fun onItemsFiltered(depositItems: List<Any>, moneyOutItems: List<Any>)
    fun onItemsLoaded(depositItems: List<Any>,
                      moneyOutItems: List<Any>,
                      filterList: List<Any>,
                      lastSelectedCountry: String)
    fun onItemsLoadFailed()
    /**
     * The Context is nullable, so callers must handle a null result.
     */
    fun provideContext(): Context?
}
