/*
 * Declares the callbacks the presenter drives: rendering the mixed row list, the empty and failure
 * states, and supplying a Context.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp

import android.content.Context
import com.norlenor.android.norlenor.base.mvp.IView

interface IBonusesListFragmentView : IView<IBonusesListPresenter> {
    fun showBonusesList(promos: List<Any>)
    fun showNoBonusesViews()
    fun onItemsLoadFailed(errorMessage: String?)
    fun hideErrorView()
    fun getViewContext(): Context?
}
