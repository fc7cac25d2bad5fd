/*
 * Shows the user's past login sessions as a list, driven by an injected presenter. onCreate sets
 * the action bar title and injects the presenter; onCreateView inflates the binding; onViewCreated
 * sets up the list, attaches this view to the presenter and asks it for sessions. The presenter
 * answers through showLoadingDialog, showLoginSessions or showError, which switch between the
 * content layout and the info layout. onDestroyView detaches the presenter and drops the binding,
 * so later callbacks leave the views alone because they go through ui?.run.
 */
package com.norlenor.android.norlenor.ui.auth.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.databinding.FragmentAuthHistoryBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.auth.history.di.AuthHistoryComponentProvider
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryPresenter
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryView
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import javax.inject.Inject
import redesign.recycler.decoration.DividerItemDecoration

class AuthHistoryFragment :
    BaseFragment(),
    IAuthHistoryView {

    /**
     * Set only by injectDependencies in onCreate; if injection is skipped, the first use of the
     * presenter throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: IAuthHistoryPresenter

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Returns null before onCreateView and after onDestroyView, when ui is cleared.
     */
    override fun getLoadingView(): View? = ui?.loadingProgress

    /**
     * Built once with the fragment, so it outlives each view and is attached again in
     * setupUiParams whenever the view is recreated.
     */
    private val loginSessionAdapter: AsyncListDifferDelegationAdapter<LoginSession> = createLoginSessionAdapter()

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var ui: FragmentAuthHistoryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityActionBarHeader(titleRes = R.string.last_auth_title)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        ui = FragmentAuthHistoryBinding.inflate(inflater, container, false)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUiParams()
        // Attaching comes before the request, so any result of the request can reach this view.
        presenter.attachView(this)
        presenter.onUserSessionsRequested()
    }

    override fun onDestroyView() {
        // Runs before ui is cleared, while the views still exist.
        presenter.detachView(this)
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    override fun showLoginSessions(data: List<LoginSession>) {
        ui?.run {
            // An empty list shows the info layout with a back button instead of an empty list.
            if (data.isEmpty()) {
                this.contentLayout.isVisible = false
                this.infoLayout.isVisible = true
                this.infoText.setText(getTranslatableText(R.string.user_auth_history_empty))
                this.infoCtaBtn.setTranslatableText(R.string.common_back)
                this.infoCtaBtn.setOnClickListener { presenter.onBackClicked() }
            } else {
                this.contentLayout.isVisible = true
                this.infoLayout.isVisible = false
            }
        }
        // Runs outside ui?.run, so the adapter gets the data even when the view is gone, and it
        // gets an empty list as well.
        loginSessionAdapter.setItems(data)
    }

    override fun showError(errorMsg: String?) {
        ui?.run {
            this.contentLayout.isVisible = false
            this.infoLayout.isVisible = true
            // If there is no message, the translatable network error text is shown instead.
            errorMsg?.let {
                this.infoText.setText(it)
            } ?: this.infoText.setTranslatableText(R.string.common_network_error_text)

            this.infoCtaBtn.setTranslatableText(R.string.common_retry_request)
            this.infoCtaBtn.isEnabled = true
            // Replaces any earlier listener on the same button, such as the back action set for
            // the empty state.
            this.infoCtaBtn.setOnClickListener { presenter.onErrorRetry() }
        }
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        ui?.run {
            // Both layouts stay hidden during loading until showLoginSessions or showError shows
            // one of them.
            this.contentLayout.isVisible = false
            this.infoLayout.isVisible = false
            this.loadingProgress.startAnimation()
        }
    }

    override fun dismissLoadingDialog() {
        ui?.run {
            this.loadingProgress?.stopAnimation()
        }
        super.dismissLoadingDialog()
    }

    /**
     * The safe cast means a host activity without the component provider gets no injection and no
     * error here.
     */
    private fun injectDependencies() {
        (activity as? AuthHistoryComponentProvider)
            ?.provideAuthHistoryComponent()
            ?.inject(this)
    }

    private fun setupUiParams() {
        val linearLayoutManager = LinearLayoutManager(context)

        ui?.authHistory?.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(
                DividerItemDecoration(this@AuthHistoryFragment.context, linearLayoutManager.orientation).apply {
                    // The divider after the last session is not drawn.
                    setDrawLastDivider(false)
                    setPaddings(
                        requireContext(),
                        com.pelrora.new_ui_core_base_res.R.dimen.default_margin_6_5x,
                        com.pelrora.new_ui_core_base_res.R.dimen.default_margin_2x,
                    )
                },
            )
            adapter = loginSessionAdapter
        }
    }

    companion object {
        /**
         * The bundle is empty, because the screen takes no arguments.
         */
        fun buildParamsBundle(): Bundle {
            return Bundle().apply {
            }
        }

        fun buildNavigationParamsBundle(): BundleNavigationParams {
            return BundleNavigationParams(buildParamsBundle())
        }
    }
}
