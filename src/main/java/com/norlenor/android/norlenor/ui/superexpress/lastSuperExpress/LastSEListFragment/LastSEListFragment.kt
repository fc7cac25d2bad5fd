/*
 * Shows one page of the latest super express entries for a group in a list, with numbered page
 * tabs when the server reports more than one page. The fragment attaches itself to a presenter
 * from a component and asks it for a page. The presenter answers through superExpressUploaded or
 * superExpressUploadedError, and the answer updates currentPage, totalPageCount, the action-bar
 * title, the tabs and the list. The last response is kept in data so a recreated view can redraw
 * it. isNeedBuildTabLayout is reset in onDestroyView so the next view builds its own tabs.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.databinding.FragmentLastSuperExpressBinding
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.DaggerILastSuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressPresenter
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressView
import com.norlenor.android.norlenor.ui.superexpress.superexpressItems.SuperExpressDelegate
import com.google.android.material.tabs.TabLayout

class LastSEListFragment : BaseFragment(), ILastSuperExpressView {
    companion object {
        const val LAST_SUPER_EXPRESS_GROUP_ID = "groupId"
        /**
         * The group id is stored in the arguments under LAST_SUPER_EXPRESS_GROUP_ID, and onCreate
         * reads it back from that key.
         */
        fun newInstance(groupId: Int) = LastSEListFragment().apply { arguments = getDataBundle(groupId) }
        fun getDataBundle(groupId: Int): Bundle {
            val bundle = Bundle()
            bundle.apply {
                putInt(LAST_SUPER_EXPRESS_GROUP_ID, groupId)
            }
            return bundle
        }
    }

    /**
     * Set to null in onDestroyView, so every view getter below returns null afterwards and calls
     * made through them do nothing.
     */
    private var binding: FragmentLastSuperExpressBinding? = null
    private val screenComponent: ILastSuperExpressComponent = DaggerILastSuperExpressComponent.create()
    override var presenter: ILastSuperExpressPresenter = screenComponent.getPresenter()
    private var menu: Menu? = null
    /**
     * Lives as long as the fragment rather than the view, so its items survive view recreation.
     */
    private val adapter = DelegationAdapter<Any>()
    /**
     * One-based page number sent to the presenter; tab positions are zero-based and are converted
     * in the tab listener.
     */
    private var currentPage: Int = 1
    private var groupId: Int? = null
    private var totalPageCount = 1
    /**
     * Stays true until tabs have been added for the current view, so later responses do not append
     * a second set.
     */
    private var isNeedBuildTabLayout = true
    private var data: SuperExpressResponse? = null
    override var isNeedBackNavigationIcon: Boolean = true

    private val rvExpress
        get() = binding?.rvExpress
    private val tvInfo: AppCompatTextView? get() = binding?.infoLayout?.tvInfo
    private val tabLayoutPages get() = binding?.tabLayoutPages

    override fun getLoadingView(): ProgressBar? = binding?.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Without the key, groupId stays null.
            if (containsKey(LAST_SUPER_EXPRESS_GROUP_ID)) {
                groupId = getInt(LAST_SUPER_EXPRESS_GROUP_ID)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        binding = FragmentLastSuperExpressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.super_express_last_title)


        presenter.attachView(this)

        rvExpress?.layoutManager = LinearLayoutManager(context)
        rvExpress?.adapter = adapter

        // A click on an item passes that item's id_tt to presenter.openLastItem.
        adapter.manager.addDelegate(SuperExpressDelegate { presenter.openLastItem(it.id_tt) })

        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            getData()
        }
        // A fetch happens only when the list has no items. A response already stored in data is
        // redrawn just below in either case.
        if (adapter.isEmpty()) {
            getData()
        }
        data?.let {
            superExpressUploaded(it)
        }
    }

    // Group 5 is requested when no group id was passed in the arguments
    private fun getData() {
        presenter.getLastSuperExpress(currentPage, groupId ?: 5)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        menu.clear()
        inflater.inflate(R.menu.refresh_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_refresh ->
                (activity as NavigationDrawerActivity?)?.performReloadNetworkErrorClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun superExpressUploaded(data: SuperExpressResponse?) {
        this.data = data
        // currentPage follows the page the server returned; page 2 sets
        // currentPage to 2. If the page is null, the old value is kept.
        currentPage = data?.page ?: currentPage
        totalPageCount = data?.total_page ?: totalPageCount

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            data?.groups?.get(groupId)?.name ?: getString(R.string.super_express_last_title)

        // For example, total_page 3 with page 2 adds tabs "1", "2" and "3" with the second
        // selected, then flips the flag to false. A single-page result adds no tabs.
        if (isNeedBuildTabLayout && totalPageCount > 1) {
            for (i in 1..totalPageCount) {
                tabLayoutPages?.addTab(tabLayoutPages!!.newTab().setText("$i"), i == currentPage)
            }
            isNeedBuildTabLayout = !isNeedBuildTabLayout
            // The listener is attached only after the tabs are added, so selecting the current tab
            // while building does not request a page.
            tabLayoutPages?.clearOnTabSelectedListeners()
            tabLayoutPages?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A tab at position 0 requests page 1. A null tab falls back to currentPage +
                    // 1.
                    currentPage = (tab?.position ?: currentPage) + 1
                    getData()
                }
            })
            tabLayoutPages?.setVisibility(View.VISIBLE)
        }

        // A null response or a null totos list clears the list and shows the empty message.
        val items = data?.totos ?: emptyList()
        adapter.replaceAll(items)
        if (items.isEmpty()) {
            tvInfo?.setVisibility(View.VISIBLE)
            tvInfo?.text = getString(R.string.super_express_last_title_empty)
        }
    }

    override fun superExpressUploadedError(err: String?) {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        // A null error message is shown as an empty string.
        NotificationToast.showToast(err ?: "")
    }

    override fun superExpressItemUploaded(one: SuperExpressResponseOne?) {
        super.superExpressItemUploaded(one)
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        // The list is hidden while the loading indicator is visible and shown again in
        // dismissLoadingDialog.
        rvExpress?.visibility = View.GONE
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        rvExpress?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The presenter is notified and detached before the binding is cleared. Resetting the flag
        // makes the next view rebuild its tabs from the stored response.
        presenter.onDestroyView()
        presenter.detachView(this)
        isNeedBuildTabLayout = true
        binding = null
        super.onDestroyView()
    }

}
