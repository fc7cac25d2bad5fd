/*
 * Dagger component with no modules that hands out the presenter, model and REST manager from their
 * injectable constructors.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp

import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.CashBoxListRestApiManager

import dagger.Component

@Component
interface ICashBoxListComponent {
    fun getPresenter(): CashBoxListPresenter
    fun getModel(): CashBoxListModel
    fun getRestApiManager(): CashBoxListRestApiManager
}
