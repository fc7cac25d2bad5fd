/*
 * Contract for the results view, which the presenter uses to show loading, fill the list, and add,
 * change or remove single adapter items.
 */
package com.norlenor.android.norlenor.ui.result.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IResultsFragmentView : IView<IResultsFragmentPresenter> {

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    fun getData()

    fun onItemsLoadedFailed()

    /**
     * isFiltered defaults to null, so callers may leave the filter state unspecified.
     */
    fun onItemsLoaded(items: List<Any>, isFiltered: Boolean? = null)

    fun updateItemsAdapter(items: List<Any>)

    fun getAdapterItems(): List<Any>

    fun addElement(item: Any, position: Int)

    fun addElements(chmps: List<Any>)

    fun notifyItemChanged(index: Int)

    fun notifyItemRangeChanged(index: Int, count: Int)

    fun notifyItemRemoved(index: Int)

    fun fillAdapterDelegates()

    fun openFilterDialog()

}
