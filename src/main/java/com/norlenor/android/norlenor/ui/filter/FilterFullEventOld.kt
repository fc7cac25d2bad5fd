/*
 * Shows a slide-in filter panel for a list of full events and is driven by a host through
 * callbacks rather than by fragment transactions. onCreateView inflates the binding; onViewCreated
 * attaches the presenter, stores the activity and callbacks, hides the panel and wires the two
 * buttons. show() groups the events by visual group, fills the adapter and reveals the panel,
 * while onBackPressed hides it again. Visibility is tracked in the shared
 * IFilterFragment.isVisible flag, and onDestroyView drops the view references and empties every
 * collection.
 */
package com.norlenor.android.norlenor.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FullEventFilterFragmentBinding
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class FilterFullEventOld() : IFilterFragment {

    /**
     * Assigned in init from the Dagger component and cast to the presenter interface.
     */
    override var presenter: IFilterFragmentPresenter

    var binding:FullEventFilterFragmentBinding?=null
    override var view: View? = null
    override fun isVisible(): Boolean = IFilterFragment.isVisible
    override var isNeedChangeBackIcon: Boolean = true
    private var activity: FragmentActivity? = null
    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    private var filterAdapter:DelegationAdapter<Any>? = null
    /**
     * Maps a visual group id to the template ids of events using it. show() only adds to it, so
     * entries persist across repeated shows until onDestroyView clears it.
     */
    var filterVisualGroupMap: HashMap<Long, HashSet<String>> = hashMapOf()
    var checkFilterList: ArrayList<LiveBetFilterItem> = arrayListOf()
    var lastCheckFilterList: ArrayList<LiveBetFilterItem> = arrayListOf()
    /**
     * Only FullBetDataClass entries contribute to the filter groups; other items are skipped in
     * show().
     */
    var fullEvents:ArrayList<Any> = arrayListOf()

    private var screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent
        .builder()
        .build()

    init {
        presenter = screenComponent.getPresenter() as IFilterFragmentPresenter
    }

    companion object {
        @JvmStatic
        fun newInstance() = FilterFullEventOld()
    }

    /**
     * These getters read through binding on each access, so all of them return null once
     * onDestroyView clears binding.
     */
    private val filterCardBinding:FilterCardBinding?
    get() = binding?.includeFilterCard
    private val btnShow: Button?
    get() = filterCardBinding?.btnShow
    private val btnCancel: TextView?
        get() = filterCardBinding?.btnCancel
    private val fragmentFilterResultsLayout:View?
        get() = binding?.filterLayout
    private val rvFilter:RecyclerView?
        get() = binding?.rvFilter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {

        binding = FullEventFilterFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        view = binding?.root
        return view
    }

    override fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?,
    ) {
        // Starts hidden; only show() sets the flag to true.
        IFilterFragment.isVisible = false
        presenter.attachView(this)
        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback

        fragmentFilterResultsLayout?.visibility = View.GONE

        checkFilterList = arrayListOf()
        lastCheckFilterList= arrayListOf()
        filterAdapter = DelegationAdapter<Any>()

        rvFilter?.adapter = filterAdapter
        rvFilter?.layoutManager = LinearLayoutManager(activity)

        btnShow?.setOnClickListener {
            // This assigns the same list instance, not a copy, so later changes to checkFilterList
            // also appear in lastCheckFilterList.
            lastCheckFilterList = checkFilterList
            activity?.onBackPressed()
        }
        btnCancel?.setOnClickListener { activity?.onBackPressed() }

    }

    /**
     * Always throws; this panel provides no NavController.
     */
    override fun getNavigationParent(): NavController {
        throw RuntimeException("nav parent")
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        activity = null
        filterVisualGroupMap.clear()
        checkFilterList.clear()
        lastCheckFilterList.clear()
        activity = null
        closeCallback = null
        openCallback = null
        view = null
        filterAdapter = null
        fullEvents.clear()
        binding = null
    }

    /**
     * Runs the host's close callback, then restores the menu icon and hides the panel.
     * isNeedChangeBackIcon starts true, so the icon is reset unless a caller changes it.
     */
    override fun onBackPressed() {
        closeCallback?.invoke()
        if (isNeedChangeBackIcon) {
            (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_main_menu)
        }
        IFilterFragment.isVisible = false
        fragmentFilterResultsLayout?.visibility = View.GONE
    }

    override fun show() {
        openCallback?.invoke()
        lastCheckFilterList = checkFilterList

        // Collect, per visual group, the template ids of the events that use it
        for(fullEvent in fullEvents)
        // For example, if events with template ids 7 and 9 both use visual group 3, the map ends
        // up as 3 to {7, 9}. A null templateId throws at the !! call.
        if(fullEvent is FullBetDataClass)
            TemplatesController.getTemplate(fullEvent.templateId)?.visualGroups?.groups?.forEach {
                if(filterVisualGroupMap[it] == null)
                    filterVisualGroupMap[it] = hashSetOf(fullEvent.templateId!!)
                else filterVisualGroupMap[it]?.add(fullEvent.templateId!!)
            }
        // A group id with no entry in visual_groups gets a null group, and sortedBy places null
        // orders first.
        filterAdapter?.replaceAll(filterVisualGroupMap.map { LiveBetFilterItem(it.key,TemplatesController.visual_groups[it.key],it.value.toList()) }.sortedBy { it.group?.order })
        // Inserted after sorting, so this item with id -1 and no group always sits at position 0.
        filterAdapter?.add(LiveBetFilterItem(-1, null, arrayListOf()), 0)

        (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_back_menu)
        fragmentFilterResultsLayout?.visibility = View.VISIBLE
        IFilterFragment.isVisible = true
    }

    /**
     * Intentionally empty; items come from fullEvents when show() is called.
     */
    override fun onItemsLoaded(items: List<Any>?) {
    }
    override fun getLoadingView(): ProgressBar? {
        return null
    }
}
