/*
 * View contract the results presenter drives: it exposes the screen's sport, championship, date
 * and title values, supplies its own layout, and receives loaded, failed, filtered or removed
 * items to show through its list adapter.
 */
package com.norlenor.android.norlenor.ui.result.mainResults.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.norlenor.android.norlenor.base.mvp.IView

interface IMainResultsFragmentView : IView<IMainResultsFragmentPresenter> {
	fun notifyItemRemoved(index:Int)
	fun initAdapter()
	fun fillAdapterDelegates()
	fun doRefresh()
	fun setPageTitle(@StringRes title: Int)
	val sportId: String?
	val champId: String?
	val date: String?
	val title: String?
	fun getCurrentLayout(inflater: LayoutInflater, container: ViewGroup?): ViewGroup?
	fun getData()
	fun getAdapterItems(): List<Any>
	fun onItemsLoadedFailed()
	fun updateItemsAdapter(items:List<Any>)
	fun onItemsLoaded(items:List<Any>, isFiltered: Boolean)
}
