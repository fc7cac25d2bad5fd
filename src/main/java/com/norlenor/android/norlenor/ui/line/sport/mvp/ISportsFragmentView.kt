/*
 * Minimal sports-list screen contract: the presenter pushes a loaded list with its filtered flag,
 * or reports failure.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter

interface ISportsFragmentView : IView<ISportsFragmentPresenter> {

    fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean)

    fun onItemsLoadedFailed()
}
