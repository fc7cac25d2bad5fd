/*
 * Callback contract for the sports screen: loaded items with a filtered flag, or a loading
 * failure.
 */
package com.norlenor.android.norlenor.ui.sports.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ISportsFragmentView : IView<ISportsFragmentPresenter> {
    fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean)
    fun onItemsLoadedFailed()
}
