/*
 * Contract for the filter panel view. The host creates the view, then hands it the activity and
 * the open and close callbacks. The panel gets its items from the presenter, and the host forwards
 * back presses and teardown to it.
 */
package com.norlenor.android.norlenor.ui.filter.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.norlenor.android.norlenor.base.mvp.IView

/**
 * A filter panel laid over its host screen: the host inflates it into its own layout and forwards
 * its lifecycle calls. openCallback runs when the panel shows, closeCallback when it closes.
 */
interface IFilterFragment : IView<IFilterFragmentPresenter> {
    var view: View?
    var isNeedChangeBackIcon: Boolean

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?
    )

    /**
     * Receives the presenter's model result as it is, so implementations must accept a null list
     * and elements of any type.
     */
    fun onItemsLoaded(items: List<Any>?)

    fun onDestroyView()

    fun onBackPressed()

    fun show()

    fun isVisible(): Boolean

    companion object {
        /** Only one filter panel shows at a time, so its visibility is kept here for all of them. */
        var isVisible: Boolean = false
    }
}
