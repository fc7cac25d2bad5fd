/*
 * Shows cash box locations grouped by city. The fragment gets its presenter from the Dagger
 * component when it is constructed. In onViewCreated it attaches itself and then asks for data.
 * The presenter answers through statisticUploaded with a flat list in which each city item is
 * followed by its locale items, or through statisticUploadedError. The delegation adapter draws
 * cities, locales and an empty state. Tapping a city toggles its locales, and tapping a locale
 * asks the presenter to open the map. All view access goes through the nullable binding, so it
 * only works between onCreateView and onDestroyView.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FragmentCashBoxListBinding
import com.norlenor.android.norlenor.network.response.CashBoxLocale
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.DaggerICashBoxListComponent
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListComponent
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListPresenter
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class CashBoxListFragment : BaseFragment(), ICashBoxListView {

    companion object {

        fun newInstance() :
                CashBoxListFragment {
            return CashBoxListFragment()
        }
    }

    override var presenter: ICashBoxListPresenter
    private var binding: FragmentCashBoxListBinding? = null
    /**
     * Read through the binding each time, so it is null once the view is destroyed.
     */
    private val rvCashBox: RecyclerView?
        get() = binding?.rvCashBox

    override fun getLoadingView(): ProgressBar? =
        binding?.progressBar

    private val screenComponent: ICashBoxListComponent =
        DaggerICashBoxListComponent.create()

    private val adapter = DelegationAdapter<Any>()

    init {
        // The presenter comes from a newly created component, so each fragment instance gets its
        // own presenter.
        presenter = screenComponent.getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        binding = FragmentCashBoxListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = (activity as AppCompatActivity?)
        activity?.supportActionBar?.setTitle(getString(R.string.nav_drawer_get_bet_location))

        // Attached before getData below, so the presenter has a view to show the loading dialog on
        // and to deliver results to.
        presenter.attachView(this)

        rvCashBox?.layoutManager = LinearLayoutManager(context)
        rvCashBox?.adapter = adapter

        // The locales of a city follow it directly in the list; apply the city's expanded state to them
        adapter.manager.addDelegate(CashBoxDelegate { it, position ->
            for (index in position + 1..(position + it.pps.count())) {
                (adapter.adapterItems[index] as CashBoxLocale).isExpanded = it.isExpandedItems
            }
            // Only the locale rows are refreshed, not the city row. For example, a city at
            // position 3 with 2 locales updates rows 4 and 5 through notifyItemRangeChanged(4, 2).
            adapter.notifyItemRangeChanged(position + 1, it.pps.count())
        })

        adapter.manager.addDelegate(CashBoxItemDelegate {
            presenter.openMap(it)
        })

        adapter.manager.addDelegate(EmptyDelegate())

        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener { presenter.getData() }

        // First load; the listener registered on the activity above runs this same call again.
        presenter.getData()
    }

    override fun getNavigationParent(): NavController =
        findNavController()

    override fun statisticUploaded(data: List<Any>?) {
        // A null result replaces the rows with an empty list rather than keeping the old rows.
        adapter.replaceAll(data ?: listOf())
    }

    override fun statisticUploadedError(err: String?) {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding, which holds the inflated views, is not kept after
        // the view is gone.
        binding = null
        super.onDestroyView()
    }
}
