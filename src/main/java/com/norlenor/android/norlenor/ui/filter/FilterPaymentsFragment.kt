/*
 * Drives a slide-in payments filter panel where the user picks one country and a set of currencies
 * in a RecyclerView, keeping pending choices apart from applied ones until Show is pressed. The
 * host calls onCreateView, then onViewCreated with its activity and open/close callbacks, then
 * show() and onBackPressed() to open and close the panel, and onDestroyView when the view goes.
 * The presenter, built from a Dagger component, is attached in onViewCreated, and rows arrive
 * through onItemsLoaded. Visibility is kept in a shared flag on IFilterFragment rather than in
 * this object.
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
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.dataClasses.payments.FilterCountryData
import com.norlenor.android.norlenor.dataClasses.payments.PaymentsCurrencyData
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FragmnetFilterPaymentsBinding
import com.norlenor.android.norlenor.databinding.ProgressBarBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.FilterCountryDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.PaymentsCurrencyDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SimpleExpandableHeaderDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class FilterPaymentsFragment : IFilterFragment {

    override var view: View? = null
    val isNeedBackNavigationIcon = true
    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    var reFilterDataCallback: (() -> Unit)? = null
    var binding: FragmnetFilterPaymentsBinding? = null
    private var activity: FragmentActivity? = null
    override var isNeedChangeBackIcon = true
    /**
     * These getters go through binding on each read, so after onDestroyView they all yield null
     * and the ?. calls made on them do nothing.
     */
    private val filterCardBinding: FilterCardBinding?
        get() = binding?.includeFilterCard
    private val progressBarBinding: ProgressBarBinding?
        get() = binding?.includeProgressBar
    private val progressBar: ProgressBar?
        get() = progressBarBinding?.progressBar
    private val fragmentFilterResultsLayout: View?
        get() = binding?.filterLayout
    private val btnShow: Button?
        get() = filterCardBinding?.btnShow
    private val btnCancel: TextView?
        get() = filterCardBinding?.btnCancel
    private val rvPaymentsFilter: RecyclerView?
        get() = binding?.rvPaymentsFilter
    /**
     * The adapter outlives any single view, so its items and delegates stay attached across
     * onDestroyView and a later onViewCreated.
     */
    private val adapter = DelegationAdapter<Any>()

    var paymentsCurrencyDelegate: PaymentsCurrencyDelegate? = null
    var filterCountryDelegate: FilterCountryDelegate? = null
    /**
     * Underscored fields hold the pending choice edited in the panel; their plain twins hold the
     * applied choice that Show copies over. Example: picking a country and then pressing Cancel
     * leaves lastSelectedCountry unchanged.
     */
    var _lastSelectedCountry: String = ""
    var lastSelectedCountry: String = ""
    var _selectedCurrencyList: HashMap<String, Boolean> = hashMapOf()
    var selectedCurrencyList: HashMap<String, Boolean> = hashMapOf()
    private var _lastSelectedCountryPosition = 0
    var lastSelectedCountryPosition = 0

    /**
     * A new component, and so a new presenter, is built for each instance; the cast throws
     * ClassCastException if getPresenter returns anything other than an IFilterFragmentPresenter.
     */
    private var screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent.builder().build()
    override var presenter: IFilterFragmentPresenter = screenComponent.getPresenter() as IFilterFragmentPresenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmnetFilterPaymentsBinding.inflate(inflater, container, false)
        view = binding?.root
        return view
    }

    override fun onViewCreated(savedInstanceState: Bundle?, activity: FragmentActivity?,
                               openCallback: (() -> Unit)?, closeCallback: (() -> Unit)?
    ) {
        // The panel starts hidden; only show() sets the flag to true.
        IFilterFragment.isVisible = false
        presenter.attachView(this)
        // Pending country is reset on every view creation, pending currencies start from the
        // applied ones. Only the applied fields
        // (lastSelectedCountry, selectedCurrencyList) survive a recreated view.
        _selectedCurrencyList = HashMap(selectedCurrencyList)
        _lastSelectedCountry = ""
        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback

        // Each expand or collapse of a section publishes its tag, and the subscriber redraws every
        // row carrying that tag so the rows can appear or hide.
        val championshipsExpandedListener = ChampionshipsExpandedListener<Any>()
        championshipsExpandedListener.subscribe { tag ->
            val start = adapter.adapterItems.indexOfFirst {
                (it is PaymentsCurrencyData && it.tagValue == tag) ||
                        (it is FilterCountryData && it.tagValue == tag)
            }

            // Walking a list iterator backwards from the end, nextIndex() right after previous()
            // is that item's index, so end is the last matching row. Example: matches at 3 through
            // 7 give start 3 and end 7, so 5 rows are redrawn.
            val end = adapter.adapterItems
                .let { it.listIterator(it.size) }.run {
                    while (hasPrevious()) {
                        val item = previous()
                        if ((item is PaymentsCurrencyData && item.tagValue == tag) ||
                            (item is FilterCountryData && item.tagValue == tag)
                        ) return@run nextIndex()
                    }
                    -1
                }

            adapter.notifyItemRangeChanged(start, end - start + 1)
        }

        // этим мы показываем, что обе секции изначально не развернуты
        championshipsExpandedListener.setExpandedDefaultFalse(1L)
        championshipsExpandedListener.setExpandedDefaultFalse(2L)


        // Redraws only the previously selected row so it loses its mark, then remembers the new
        // position for the next click.
        val onCountryClickListener = { country: String, position: Int ->
            _lastSelectedCountry = country
            adapter.notifyItemChanged(_lastSelectedCountryPosition)
            _lastSelectedCountryPosition = position
        }

        val updateCurrency = {
            val start = adapter.adapterItems.indexOfFirst {
                it is PaymentsCurrencyData
            }

            val end = adapter.adapterItems
                .let { it.listIterator(it.size) }.run {
                    while (hasPrevious()) {
                        val item = previous()
                        if (item is PaymentsCurrencyData) return@run nextIndex()
                    }
                    -1
                }

            adapter.notifyItemRangeChanged(start, end - start + 1)
        }

        // Replaces the pending map with the one the delegate passes in, without copying it, then
        // redraws every currency row.
        val newCurrencyList = { currencyHM: HashMap<String, Boolean> ->
            _selectedCurrencyList = currencyHM
            updateCurrency.invoke()
            Unit
        }

        adapter.run {
            // Delegates are cleared first because the adapter survives view recreation; otherwise
            // each onViewCreated would add another set. The delegates are seeded with the applied
            // selections, not the pending ones.
            manager.clearDelegates()
            manager.addDelegate(SimpleExpandableHeaderDelegate(championshipsExpandedListener))
            paymentsCurrencyDelegate = PaymentsCurrencyDelegate(championshipsExpandedListener,
                newCurrencyList, selectedCurrencyList)
            paymentsCurrencyDelegate?.let { manager.addDelegate(it) }
            filterCountryDelegate = FilterCountryDelegate(championshipsExpandedListener,
                onCountryClickListener, lastSelectedCountry)
            filterCountryDelegate?.let { manager.addDelegate(it) }
            manager.addDelegate(EmptyDelegate())
        }

        rvPaymentsFilter?.adapter = adapter
        // Copies pending into applied, asks the owner to re-filter, then closes. After this,
        // selectedCurrencyList refers to the same map as _selectedCurrencyList until the next
        // onViewCreated makes a copy.
        btnShow?.setOnClickListener {
            lastSelectedCountry = _lastSelectedCountry
            lastSelectedCountryPosition = _lastSelectedCountryPosition
            selectedCurrencyList = _selectedCurrencyList
            reFilterDataCallback?.let { it1 -> it1() }
            closeCallback?.let { it1 -> it1() }
            onBackPressed()
        }
        // Cancel closes without copying; pending values stay as they are until onViewCreated
        // resets them.
        btnCancel?.setOnClickListener {
            closeCallback?.let { it1 -> it1() }
            onBackPressed()
        }
        fragmentFilterResultsLayout?.visibility = View.GONE

        // With no item animator, the range-change notifications redraw rows at once instead of
        // animating the change.
        rvPaymentsFilter?.itemAnimator = null
    }

    /**
     * Releases the view and the host's references; the adapter, its delegates and the applied
     * selections are kept for the next onViewCreated.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        reFilterDataCallback = null
        closeCallback = null
        openCallback = null
        activity = null
    }

    /**
     * The cast requires the stored activity to be a NavigationDrawerActivity or null; any other
     * type throws ClassCastException. Both panel buttons end by calling this after their own
     * handling.
     */
    override fun onBackPressed() {
        closeCallback?.let { it() }
        if (isNeedChangeBackIcon)
            (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_main_menu)
        IFilterFragment.isVisible = false
        fragmentFilterResultsLayout?.visibility = View.GONE
    }

    /**
     * Reverses onBackPressed and rebinds every row so they show the current pending selections.
     */
    override fun show() {
        openCallback?.let { it() }
        (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_back_menu)
        fragmentFilterResultsLayout?.visibility = View.VISIBLE
        IFilterFragment.isVisible = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the shared flag rather than this object's layout, so it reports whatever the last call
     * to show() or onBackPressed() set.
     */
    override fun isVisible(): Boolean = IFilterFragment.isVisible

    /**
     * indexOfFirst gives the match's index within the loaded list, or -1 when no country row has
     * the pending tag; 0 is used only when the list is null. Rows are appended, and a null list
     * appends nothing.
     */
    override fun onItemsLoaded(paymentsCountryWithLastSelected: List<Any>?) {
        val position = paymentsCountryWithLastSelected?.indexOfFirst {
            if (it is FilterCountryData) {
                it.countryTag == _lastSelectedCountry
            } else false
        } ?: 0

        _lastSelectedCountryPosition = position

        adapter.addAll(paymentsCountryWithLastSelected ?: arrayListOf())
    }

    /**
     * Sets the pending and applied country together and pushes the value into the existing country
     * delegate, which was created with the earlier value.
     */
    fun onLastCountryLoaded(_lastSelectedCountryStr: String) {
        _lastSelectedCountry = _lastSelectedCountryStr
        lastSelectedCountry = _lastSelectedCountryStr
        filterCountryDelegate?.lastSelectedCountry = lastSelectedCountry
    }

    override fun getNavigationParent(): NavController {
        throw RuntimeException("navigation parent")
    }

    /**
     * Returns null once onDestroyView has cleared binding.
     */
    override fun getLoadingView(): ProgressBar? {
        return progressBar
    }
}
