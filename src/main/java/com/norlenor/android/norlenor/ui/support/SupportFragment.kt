/*
 * Shows the support menu screen. The presenter builds a SupportMenu, and the fragment converts it
 * into list rows. Contact actions go to the app launcher, and an error snackbar appears when the
 * launcher reports failure. Dependencies are injected in onCreate from the hosting activity's
 * component. The view binding lives only between onCreateView and onDestroyView, and the presenter
 * is attached only while it exists. An optional title travels in the arguments bundle built by the
 * companion helpers.
 */
package com.norlenor.android.norlenor.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.utils.apps.IAppLauncher
import com.norlenor.android.norlenor.databinding.FragmentSupportBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.profile.StrokeAdapter
import com.norlenor.android.norlenor.ui.support.di.SupportComponentProvider
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportPresenter
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportView
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenu

import javax.inject.Inject

import redesign.betslip.ext.setTextOrHide

/**
 * Key shared by buildParamsBundle and the optionalTitle getter, so both must use the same string.
 */
private const val ARG_OPTIONAL_TITLE = "ARG_OPTIONAL_TITLE"

class SupportFragment : BaseFragment(), ISupportView {

    companion object {

        /**
         * A null title is still stored under the key, so the getter later yields null for it.
         */
        fun buildParamsBundle(
            optionalTitle: String? = null
        ): Bundle {

            return Bundle().apply { putString(ARG_OPTIONAL_TITLE, optionalTitle) }

        }

        fun buildNavigationParamsBundle(
            optionalTitle: String? = null
        ): BundleNavigationParams {
            return BundleNavigationParams(
                buildParamsBundle(optionalTitle)
            )
        }

    }

    @Inject
    lateinit var appLauncher: IAppLauncher

    @Inject
    lateinit var supportMenuConverter: SupportMenuConverter

    private var ui: FragmentSupportBinding? = null

    @Inject
    override lateinit var presenter: ISupportPresenter

    /**
     * Read afresh from arguments on each access. Missing arguments, a missing key or a non-String
     * value all give null.
     */
    private val optionalTitle: String?
        get() = arguments?.getSerializable(ARG_OPTIONAL_TITLE) as? String

    override fun getLoadingView(): View? = null

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before any view callback touches presenter, supportMenuConverter
        // or appLauncher. If the activity is not a SupportComponentProvider, these lateinit fields
        // stay unset and their first use throws.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ui = FragmentSupportBinding.inflate(inflater, container, false)
        ui?.optionalTitle?.setTextOrHide(optionalTitle)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActivityActionBarHeader(R.string.support_header)
        // The view is attached first so content built by the presenter has a view to reach.
        presenter.attachView(this)
        presenter.onBuildContent()
    }

    override fun onDestroyView() {
        // The presenter is detached before ui is cleared. After that, the ?. calls in showContent
        // do nothing, while the snackbar methods would throw through requireNotNull.
        presenter.detachView(this)
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    override fun showContent(content: SupportMenu) {
        // A fresh adapter and layout manager are installed on each call, replacing any earlier
        // list.
        val adapter = StrokeAdapter()
        ui?.supportList?.adapter = adapter
        ui?.supportList?.layoutManager = LinearLayoutManager(context)

        adapter.submitList(supportMenuConverter.convert(content))
    }

    /**
     * Each open method treats a false result from the launcher as failure, for example when no app
     * handles the request, and then shows the app-not-found snackbar.
     */
    override fun openDialerApp(phone: String) {
        if (!appLauncher.openDialerApp(phone, requireContext())) showAppNotFound()
    }

    override fun openTelegramApp(telegramLink: String) {
        if (!appLauncher.openTelegramApp(telegramLink, requireContext())) showAppNotFound()
    }

    override fun openEmailApp(email: String) {
        if (!appLauncher.openEmailApp(email, requireContext())) showAppNotFound()
    }

    override fun openViberApp(viberPhone: String) {
        if (!appLauncher.openViberApp(viberPhone, requireContext())) showAppNotFound()
    }

    override fun showCopiedMessage() {
        // The final false argument is the opposite of what showAppNotFound passes, which separates
        // this confirmation from that error message.
        BetSnackbarTop.show(requireNotNull(ui).root.rootView, getTranslatableText(R.string.common_copied), false)
    }

    private fun injectDependencies() {
        (activity as? SupportComponentProvider)?.provideSupportComponent()?.inject(this)
    }

    private fun showAppNotFound() {
        BetSnackbarTop.show(requireNotNull(ui).root.rootView, getTranslatableText(R.string.common_app_not_found), true)
    }

}
