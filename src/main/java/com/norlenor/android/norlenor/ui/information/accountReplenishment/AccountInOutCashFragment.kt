/*
 * Abstract screen that lists the replenishment options for the user's account, with the account
 * number and available balance in a header. Subclasses decide which list to load, the title and
 * the direction flag. The presenter is injected in onCreate, attached in onViewCreated, and then
 * reports back through accountReplenishmentUploaded, accountReplenishmentUploadedFailed and
 * accountBlocked. Every view accessor reads through the nullable binding, so calls after
 * onDestroyView do nothing.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.FragmentAccountReplenishmentBinding
import com.norlenor.android.norlenor.network.response.AccountReplenishmentResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponentProvider
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentPresenter
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import javax.inject.Inject

abstract class AccountInOutCashFragment : BaseFragment(), IAccountReplenishmentView {

    /**
     * Must make a presenter request that ends in one of the view callbacks; it runs on first show
     * and on each network-error retry.
     */
    abstract fun getData()

    @StringRes
    abstract fun getTitleRes(): Int

    /**
     * Picks both the destination screen and the flag passed in the bundle when an item is tapped.
     */
    abstract fun isOut(): Boolean

    var binding: FragmentAccountReplenishmentBinding? = null

    val toolbar get() = binding?.toolbar
    val identStatusNotifier get() = binding?.identStatusNotifier
    val tvTitle get() = binding?.tvTitle
    val rvReplenishmentTypes get() = binding?.rvReplenishmentTypes
    override fun getLoadingView() = progressBar
    val progressBar get() = binding?.progressBar
    val includeIdentifyUserLayoutBinding get() = binding?.includeIdentifyUserLayout
    val tvIdentificationStatus get() = includeIdentifyUserLayoutBinding?.tvIdentificationStatus
    val includeAccountReplenishmentHeader get() = binding?.includeAccountReplenishmentHeader
    val tvAccNum get() = includeAccountReplenishmentHeader?.tvAccNum
    val tvAccBalance get() = includeAccountReplenishmentHeader?.tvAccBalance
    val tvAccountBlocked get() = binding?.tvAccountBlocked
    val tvAccountBlockedTitle get() = binding?.tvAccountBlockedTitle
    val llBlockedAcc get() = binding?.llBlockedAcc
    val includeInfoLayout get() = binding?.includeInfoLayout
    val tvInfo get() = includeInfoLayout?.tvInfo

    @Inject
    override lateinit var presenter: IAccountReplenishmentPresenter
    /**
     * Lives as long as the fragment instance, not the view, so its items survive a view rebuild
     * and showLoadingDialog can see them.
     */
    protected var adapter = DelegationAdapter<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? IAccountReplenishmentComponentProvider)?.provideIAccountReplenishmentComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container.
        binding = FragmentAccountReplenishmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = this.getString(getTitleRes())
        presenter.attachView(this)

        rvReplenishmentTypes?.layoutManager = LinearLayoutManager(context)
        rvReplenishmentTypes?.adapter = adapter
        rvReplenishmentTypes?.isNestedScrollingEnabled = false
        // A tap forwards the tapped response to the system screen, choosing the OUT or IN
        // destination by isOut() and passing the same flag in the bundle.
        adapter.manager.addDelegate(ReplenishmentTypeItemDelegate { accountReplenishmentResponse ->
            getNavigationParent().navigate(
                if (isOut()) R.id.ACCOUNT_REPLENISHMENT_SYSTEM_OUT_SCREEN
                else R.id.ACCOUNT_REPLENISHMENT_SYSTEM_IN_SCREEN,
                AccountReplenishmentSystemFragment.getDataBundle(
                    accountReplenishmentResponse,
                    isOut()
                )
            )
        })

        // Falls back to an empty label when no user is logged in.
        tvAccNum?.text = LoginController.user?.uid ?: ""
        tvAccBalance?.text = LoginController.getSumWithCurrencyIco(
            TextFormatUtils.interactiveBetsFormat(LoginController.user?.money?.avail)
        )

        // Runs after attachView so the presenter already has a view to report results to.
        getData()

        (activity as? NavigationDrawerActivity)?.setReloadNetworkErrorListener {
            (activity as? NavigationDrawerActivity)?.hideNetworkError()
            // The retry hides the error banner before reloading, so a repeated failure shows it
            // again through accountReplenishmentUploadedFailed.
            getData()
        }

        tvTitle?.visibility = View.VISIBLE
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun showLoadingDialog(message: String?) {
        // The progress bar appears only while the list is empty, so reloading over an already
        // filled list leaves the items visible.
        if (adapter.isEmpty()) {
            super.showLoadingDialog(message)
        }
    }

    override fun accountReplenishmentUploaded(items: List<AccountReplenishmentResponse>?) {
        (activity as? NavigationDrawerActivity)?.hideNetworkError()
        // A null or empty result shows the "no event" text but does not clear the adapter, so
        // items from an earlier load stay listed.
        if (!items.isNullOrEmpty()) {
            adapter.replaceAll(items)
            tvInfo?.isVisible = false
        } else {
            tvInfo?.text = getString(R.string.replenishment_no_event)
            tvInfo?.isVisible = true
        }
    }

    override fun accountReplenishmentUploadedFailed(message: String?) {
        (activity as? NavigationDrawerActivity)?.showNetworkError()
    }

    override fun accountBlocked(msg: String?, msgDescr: String?) {
        // The description and the title are each applied only when non-null, and either one
        // reveals the blocked container. A null value leaves its view as it was.
        msgDescr?.let {
            tvAccountBlocked?.apply {
                text = it.toHtmlText()
                // Makes links in the HTML text tappable.
                movementMethod = LinkMovementMethod.getInstance()
                isVisible = true
                llBlockedAcc?.isVisible = true
            }
        }
        msg?.let {
            tvAccountBlockedTitle?.apply {
                text = it.toHtmlText()
                movementMethod = LinkMovementMethod.getInstance()
                isVisible = true
                llBlockedAcc?.isVisible = true
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is notified while the binding still exists. Nulling the binding afterwards
        // makes all accessors return null for the rest of the fragment's life.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
