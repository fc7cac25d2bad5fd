/*
 * Shows a sports filter panel that opens and closes inside a host activity; onCreateView inflates
 * the binding before onViewCreated wires the list, the buttons and the presenter. The user builds
 * a selection through the two adapter delegates, working on local lists copied from
 * CurrentSportsController. Show passes both lists to the presenter and closes the panel, while
 * Cancel clears the stored selection. show() reloads the sports and reveals the panel, and
 * onBackPressed hides it. Visibility is tracked in IFilterFragment.isVisible, which is reached
 * through the interface rather than through this instance.
 */
package com.norlenor.android.norlenor.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FragmentFilterBinding
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.adapterDelegates.ResultSportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportType
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class FilterFragment: IFilterFragment {
    override var view: View? = null
    var binding: FragmentFilterBinding? = null
    private var activity: FragmentActivity? = null
    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    override var isNeedChangeBackIcon: Boolean = true
    /**
     * The component is built once per instance, when the object is created, so the presenter
     * exists before any view is attached.
     */
    private var screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent.builder().build()
    override var presenter: IFilterFragmentPresenter = screenComponent.getPresenter()

    var arguments: Bundle? = null

    private var adapter = DelegationAdapter<Any>()

    /**
     * Stays LIVE_RESULTS unless the arguments carry EXTRA_TYPE.
     */
    private var type: FilterTypes = FilterTypes.LIVE_RESULTS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        view = binding?.root
        return view
    }

    /**
     * These getters read binding on every access, so after onDestroyView sets binding to null they
     * return null and the safe calls become no-ops.
     */
    private val rvSports get() = binding?.rvSports
    private val filterCardBinding get() = binding?.includeFilterCard
    private val progressBarBinding get() = binding?.includeProgressBar
    private val btnShow get() = filterCardBinding?.btnShow
    private val btnCancel get() = filterCardBinding?.btnCancel
    override fun getLoadingView() = progressBarBinding?.progressBar
    private val fragmentFilterResultsLayout get() = binding?.filterLayout

    /**
     * Filled once, when the object is constructed. Later changes to the controller's result list
     * do not reach this copy until Cancel clears it.
     */
    private val choiceSports = arrayListOf<ResultSportResponse>().apply {
        addAll(CurrentSportsController.currentChoiceResultSports ?: arrayListOf())
    }

    private val choiceLineSports = arrayListOf<SportResponse>().apply {
        addAll(CurrentSportsController.currentChoiceSports ?: arrayListOf())
    }

    override fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?,
    ) {
        IFilterFragment.isVisible = false

        if (arguments != null && arguments?.containsKey(EXTRA_TYPE) == true) {
            // The stored string must match a FilterTypes name exactly, which newInstance ensures
            // by writing type.name.
            type = FilterTypes.valueOf(arguments?.getString(EXTRA_TYPE) ?: "")
        }

        presenter.attachView(this as IFilterFragment)
        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback
        fragmentFilterResultsLayout?.visibility = View.GONE

        // A fresh adapter is created so a repeated onViewCreated does not stack a second set of
        // delegates on the old manager.
        adapter = DelegationAdapter()
        rvSports?.adapter = adapter
        rvSports?.layoutManager = LinearLayoutManager(activity)

        // For the live calendar, the line selection is seeded from its own controller list and not
        // from currentChoiceSports.
        if (type === FilterTypes.LIVE_CALENDAR) {
            choiceLineSports.clear()
            choiceLineSports.addAll(CurrentSportsController.currentChoiceSportsLiveCalendar ?: arrayListOf())
        }

        // A click toggles the item by equality, while unchecking removes the first entry with the
        // same idSport, and the checked state also matches by idSport.
        adapter.manager.addDelegate(
            ResultSportDelegate(
                onItemClicked = {
                    if (!choiceSports.contains(it))
                    choiceSports.add(it)
                    else choiceSports.remove(it)  },
                onItemChecked = { item, check ->
                    if (!check) choiceSports.find { it.idSport == item.idSport }?.also { choiceSports.remove(it) }
                    else choiceSports.add(item)
                },
                isItemChecked = { choiceSports.any { item -> item.idSport == it.idSport } }
            )
        )

        adapter.manager.addDelegate(
            SportDelegate(
                // picking a single sport replaces the selection and applies the filter at once
                onItemClicked = { choiceLineSports.apply { clear(); add(it) }; btnShow?.performClick() } ,
                onItemChecked = { item, check ->
                    if (!check) choiceLineSports.find { it.idSport == item.idSport }?.also { choiceLineSports.remove(it) }
                    else choiceLineSports.add(item)
                },
                isItemChecked = { choiceLineSports.any { item -> item.idSport == it.idSport} },
                type = SportType.LIVE
            )
        )

        // Both lists go to the presenter whatever the type, and then the back press closes the
        // panel.
        btnShow?.setOnClickListener{
            presenter.onSportsResultItemClicked(choiceSports)
            presenter.onSportsItemClicked(choiceLineSports, type)
            activity?.onBackPressed()
        }

        btnCancel?.setOnClickListener{
            // Cancel clears the stored selection in the controller itself, not only the local
            // copy; for live calendar the local line list is emptied too, while other types empty
            // their local result list and keep their local line copy until the next show.
            if (type === FilterTypes.LIVE_CALENDAR) { with(CurrentSportsController) {currentChoiceSportsLiveCalendar?.clear(); choiceLineSports.clear()}}
            else {
                CurrentSportsController.currentChoiceSports?.clear()
                CurrentSportsController.currentChoiceResultSports?.clear(); choiceSports.clear()
            }
            activity?.onBackPressed()
        }

        presenter.getSports(type)
    }

    override fun onItemsLoaded(items: List<Any>?) {
        // A null result leaves the current list in place; otherwise its whole contents are
        // replaced.
        items?.also { adapter.replaceAll(it) }
    }

    override fun getNavigationParent(): NavController {
        // Every call throws.
        throw RuntimeException("navigation parent")
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        // The list is hidden while loading.
        rvSports?.visibility = View.GONE
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
    }

    /**
     * The host is notified first, and then the drawer icon is restored only when
     * isNeedChangeBackIcon is set.
     */
    override fun onBackPressed() {
        closeCallback?.invoke()

        if (isNeedChangeBackIcon)
            ((activity as NavigationDrawerActivity?)?.toggle)?.setHomeAsUpIndicator(
                R.drawable.ic_main_menu
            )

        IFilterFragment.isVisible = false
        fragmentFilterResultsLayout?.visibility = View.GONE
    }

    override fun show() {
        // Re-syncs the live-calendar selection each time the panel opens, so a Cancel or a change
        // made elsewhere is reflected before the list is redrawn.
        if (type == FilterTypes.LIVE_CALENDAR) {
            choiceLineSports.clear()
            choiceLineSports.addAll(CurrentSportsController.currentChoiceSportsLiveCalendar ?: arrayListOf())
        }
        // The icon becomes a back arrow, matching the menu icon that onBackPressed restores.
        openCallback?.invoke()
        ((activity as NavigationDrawerActivity?)?.toggle)?.setHomeAsUpIndicator(
            R.drawable.ic_back_menu
        )
        presenter.getSports(type)
        fragmentFilterResultsLayout?.visibility = View.VISIBLE
        IFilterFragment.isVisible = true
    }

    override fun isVisible(): Boolean {
        return IFilterFragment.isVisible
    }

    companion object {
        const val EXTRA_TYPE = "type"

        /**
         * Stores the enum name so that onViewCreated can turn it back into a value with valueOf.
         */
        fun newInstance(type: FilterTypes): FilterFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TYPE, type.name)
            return FilterFragment().also { it.arguments = bundle }
        }
    }
}
