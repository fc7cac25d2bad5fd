/*
 * Shows a list of super express items and lets the user open an item, the last express or the
 * rules, or refresh. The presenter comes from a Dagger component built when the fragment is
 * constructed. In onViewCreated the fragment attaches itself as the presenter's view, wires the
 * recycler adapter, click listeners and the activity's reload listener to presenter calls, and
 * then requests the data. The ISuperExpressView callbacks below update the screen: list
 * replacement, the empty state, the network error and loading visibility. Every view getter reads
 * through the nullable binding, so each returns null before onCreateView and after onDestroyView.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FragmentSuperExpressBinding
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp.DaggerISuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp.ISuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp.ISuperExpressPresenter
import com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp.ISuperExpressView

class SuperExpressFragment: BaseFragment(), ISuperExpressView {

    /**
     * Set in onCreateView and cleared in onDestroyView, which keeps views from being reached
     * outside the view lifecycle.
     */
    private var binding: FragmentSuperExpressBinding? = null

    private val screenComponent: ISuperExpressComponent = DaggerISuperExpressComponent.create()

    /**
     * The cast is checked when the fragment is constructed, so a presenter of another type would
     * throw ClassCastException at that point.
     */
    override var presenter: ISuperExpressPresenter =
            screenComponent.getPresenter() as ISuperExpressPresenter

    private val rvExpress
        get() = binding?.rvExpress

    private val progressBar
        get() = binding?.progressBar

    private val tvLastSuperExpress
        get() = binding?.tvLastSuperExpress

    private val layoutEmptyOrNullList
        get() = binding?.layoutEmptyOrNullList

    private val tvLastSuperExpressEmptyOrNullList
        get() = binding?.tvLastSuperExpressEmptyOrNullList

    override fun getLoadingView(): ProgressBar? {
        return progressBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is read only when its key is present, so a value set by newInstance is not
        // reset to false by a bundle that lacks the key.
        if(arguments?.containsKey(EXTRA_BACK_NAV_KEY)==true) {
            isNeedBackNavigationIcon = arguments?.getBoolean(EXTRA_BACK_NAV_KEY)?:false
        }
    }
    /**
     * Created once per fragment instance, so it can outlive a destroyed view; delegates are
     * registered on it in onViewCreated.
     */
    private val adapter = DelegationAdapter<Any>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_super_express, container, false)
        binding = FragmentSuperExpressBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_super_express))
        presenter.attachView(this)
        rvExpress?.layoutManager = LinearLayoutManager(context)
        rvExpress?.adapter = adapter
        adapter.manager.addDelegate(
                SuperExpressDelegate(callback = { totalizator -> presenter.openItem(totalizator) })
        )
        tvLastSuperExpress?.setOnClickListener { presenter.openLastExpress() }

        (activity as NavigationDrawerActivity?)?.apply {
            // The qualified this is required because inside apply a bare this refers to the
            // activity; a network-error retry re-requests the list.
            setReloadNetworkErrorListener { this@SuperExpressFragment.presenter.getSuperExpress() }
        }

        // Called last, once the presenter has this view and the recycler has its adapter, so
        // results have somewhere to go.
        presenter.getSuperExpress()
    }

    private var menu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.super_express_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_info -> {
                presenter.openRules()
            }
            // Refresh goes through the activity's reload click rather than calling the presenter
            // directly.
            R.id.menu_action_refresh -> {
                (activity as NavigationDrawerActivity?)?.performReloadNetworkErrorClick()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Both handled branches fall through to the superclass result instead of returning true.
        return super.onOptionsItemSelected(item)
    }

    override fun getNavigationParent(): NavController? {
        return findNavController()
    }

    override fun superExpressUploaded(data: List<TotosSuperExpressItem>?) {
        // A null list is treated as empty and clears the adapter. The empty layout is hidden only
        // for a non-empty list; a null or empty list leaves its visibility unchanged.
        adapter.replaceAll(data?: emptyList())
        if (!data.isNullOrEmpty()) layoutEmptyOrNullList?.visibility = View.GONE
    }

    override fun superExpressUploadedError(err: String?) {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
    }

    override fun showEmptySuperExpressDialog() {
        // This calls the interface default directly, not this class's override, so the recycler
        // and the last-express text stay hidden while the empty layout is shown.
        super<ISuperExpressView>.dismissLoadingDialog()

        layoutEmptyOrNullList?.visibility = View.VISIBLE
        tvLastSuperExpressEmptyOrNullList?.setOnClickListener { presenter.openLastExpress() }

    }

    override fun showLoadingDialog(message: String?) {
        // Beyond the default loading behaviour, the list and the last-express text are hidden
        // until dismissLoadingDialog shows them again.
        super<ISuperExpressView>.showLoadingDialog(message)
        rvExpress?.visibility = View.GONE
        tvLastSuperExpress?.visibility = View.GONE
    }

    override fun dismissLoadingDialog() {
        super<ISuperExpressView>.dismissLoadingDialog()
        rvExpress?.visibility = View.VISIBLE
        tvLastSuperExpress?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The presenter is notified before the binding is cleared, while the views still exist.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_BACK_NAV_KEY = "isNeedBackNavigationIcon"

        fun newInstance(haveBackNavigation: Boolean?): SuperExpressFragment {
            val fragment = SuperExpressFragment()
                // This sets the field directly rather than through arguments; onCreate changes it
                // only when an EXTRA_BACK_NAV_KEY argument exists.
                fragment.isNeedBackNavigationIcon = haveBackNavigation ?: false
            return fragment
        }

        /**
         * Builds arguments for onCreate to read; for example, null is stored as false, so no back
         * icon is requested.
         */
        fun getDataBundle(haveBackNavigation: Boolean?): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_BACK_NAV_KEY, haveBackNavigation ?: false)
            return bundle
        }
    }
}
