/*
 * Shows the shared `groups` list in a RecyclerView, using a DelegationAdapter with one
 * LastSuperExpressDelegate row type. Tapping a row passes that group's id to the presenter. The
 * presenter comes from a Dagger component built for each fragment instance. It is attached in
 * onViewCreated and released in onDestroyView, before the binding is cleared. `groups` has to be
 * set before the view is created. The list is filled from it on creation and again when the drawer
 * activity's reload-after-network-error listener fires. Load errors show the activity's network
 * error state and a toast.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FragmentSuperExpressBinding
import com.norlenor.android.norlenor.network.response.GroupSuperExpressItem
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.DaggerILastSuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressPresenter
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressView

class LastSESportsFragment : BaseFragment(), ILastSuperExpressView {

    override var isNeedBackNavigationIcon = true
    private val screenComponent: ILastSuperExpressComponent =
        DaggerILastSuperExpressComponent.create()
    override var presenter: ILastSuperExpressPresenter =
        screenComponent.getPresenter() as ILastSuperExpressPresenter
    /**
     * Non-null only between onCreateView and onDestroyView, so every view getter below returns
     * null outside that window.
     */
    private var binding: FragmentSuperExpressBinding? = null
    private val rvExpress
        get() = binding?.rvExpress
    private val tvLastSuperExpress
        get() = binding?.tvLastSuperExpress
    /**
     * Reads through binding, so it yields null once the view is destroyed.
     */
    override fun getLoadingView(): ProgressBar? = binding?.progressBar
    override fun getNavigationParent() = findNavController()
    private val adapter = DelegationAdapter<Any>()
    private var menu: Menu? = null

    companion object {
        /**
         * Lives on the companion object, so every instance shares it. Whoever opens this screen
         * must assign it, or the list stays empty.
         */
        var groups: List<GroupSuperExpressItem>? = null

        fun newInstance(): LastSESportsFragment {
            return LastSESportsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentSuperExpressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(R.string.super_express_last_title)
        // Attached here and released in onDestroyView, so the presenter's view reference follows
        // the view lifecycle rather than the fragment's.
        presenter.attachView(this)

        rvExpress?.layoutManager = LinearLayoutManager(context)
        rvExpress?.adapter = adapter

        tvLastSuperExpress?.visibility = View.GONE

        adapter.manager
            .addDelegate(LastSuperExpressDelegate {
                // The `!!` throws a NullPointerException if a tapped group has a null id.
                presenter.openLastExpress(it.id!!)
            })

        (activity as? NavigationDrawerActivity)?.setReloadNetworkErrorListener {
            // A reload after a network error re-renders the cached groups, or an empty list when
            // they are null, instead of requesting data again.
            adapter.replaceAll(groups ?: emptyList())
        }

        // Only a non-empty list replaces the adapter contents. A null or empty `groups` leaves the
        // adapter untouched.
        if (groups != null && groups!!.isNotEmpty()) {
            adapter.replaceAll(groups!!)
        }
    }

    override fun superExpressUploaded(data: SuperExpressResponse?) {
    }

    override fun superExpressUploadedError(err: String?) {
        (activity as? NavigationDrawerActivity)?.showNetworkError()
        // A null error message produces a toast with empty text.
        NotificationToast.showToast(err ?: "")
    }


    override fun onDestroyView() {
        // The presenter is released first, then binding is nulled, so any view access after this
        // point resolves to null.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
