/*
 * Shows the payment page from the PAYMENT_LINK_KEY argument in a WebView and switches between the
 * loading, page and error views. onCreate injects the navigation controller through the host
 * activity's subcomponent. onViewCreated builds a CupisWebViewClient on a trust store from
 * NationalTrustedManagerFactory and then loads the link. The client calls back through a
 * PaymentWebViewListener whose callbacks toggle views, launch external intents, retry the load or
 * close the screen. Views are reached only through the nullable binding, which lives from
 * onCreateView to onDestroyView, so view updates after that are skipped.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentPaymentWebViewBinding
import com.norlenor.android.norlenor.extention.trustedWebView.CupisWebViewClient
import com.norlenor.android.norlenor.extention.trustedWebView.NationalTrustedManagerFactory
import com.norlenor.android.norlenor.extention.trustedWebView.PaymentWebViewListener
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController

import javax.inject.Inject
import javax.net.ssl.TrustManagerFactory

class PaymentWebViewFragment : BaseFragment() {

    /**
     * The trust objects and the client are rebuilt on each onViewCreated and released in
     * onDestroyView.
     */
    private var trustStore: TrustManagerFactory? = null
    private var managerFactory: NationalTrustedManagerFactory? = null
    private var cupisWebViewClient: WebViewClient? = null

    @Inject
    lateinit var navigationUIController: INavigationUtilController

    private var binding: FragmentPaymentWebViewBinding? = null

    fun getWebView() = binding?.webView
    private fun getProgressBar() = binding?.progressBar
    private fun getTVErrorDescription() = binding?.tvErrorDescription
    fun getErrorContainer() = binding?.errorContainer
    private fun getErrorActionButton() = binding?.btnErrorAction

    /**
     * The host activity must implement PaymentWebViewComponentProvider; otherwise injection is
     * skipped and reading navigationUIController in onViewCreated throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? PaymentWebViewComponentProvider)
            ?.providePaymentWebViewComponent()
            ?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentWebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationUIController.changeLocale()

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            context?.getTranslatableText(R.string.common_account)

        // Without a payment link there is nothing to show, so leave the screen
        arguments?.let { args ->
            args.getString("PAYMENT_LINK_KEY")?.let { link ->
                createWebViewClient(link)
                // initWebView returns Unit, so the chain is non-null only when a link exists; a
                // null bundle and a missing key both reach popBackStack. The client is created
                // first so it can be attached before loading.
                initWebView(link)
            }
        } ?: findNavController().popBackStack()
    }

    /**
     * If initTrustStore returns null, no client is created and initWebView loads the page with the
     * WebView's current client.
     */
    private fun createWebViewClient(url: String) {
        managerFactory = NationalTrustedManagerFactory(requireContext())
        trustStore = managerFactory?.initTrustStore()
        trustStore?.let { factory ->
            cupisWebViewClient = CupisWebViewClient(trustedManagerFactory = factory,
                trustedWebViewListener = object : PaymentWebViewListener {
                    override fun showProgressBar() {
                        getErrorContainer()?.visibility = View.GONE
                        getProgressBar()?.visibility = View.VISIBLE
                        getWebView()?.visibility = View.GONE
                    }

                    override fun hideProgressBar() {
                        getProgressBar()?.visibility = View.GONE
                        getWebView()?.run {
                            // Null (binding gone) counts as visible via != false, so the page is
                            // shown only when the error container is known to be hidden. For
                            // example, after showError the container is visible and the page stays
                            // hidden.
                            visibility = if (getErrorContainer()?.isVisible != false) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    }

                    override fun launchIntent(intent: Intent) {
                        // With no context nothing happens. If no installed app can handle the
                        // intent, the error view offers a button that shows the page again.
                        context?.packageManager?.let {
                            if (intent.resolveActivity(it) != null) {
                                startActivity(intent)
                            } else {
                                showErrorUI(R.string.payment_account_replenishment_mirpay_app_not_installed) {
                                    getWebView()?.visibility = View.VISIBLE
                                    getErrorContainer()?.visibility = View.GONE
                                }
                            }
                        }
                    }

                    override fun onPaymentComplete() {
                        // Payment completion closes this screen through the activity's back
                        // handling.
                        activity?.onBackPressed()
                    }

                    override fun showError() {
                        // Retrying clears history and reloads the URL captured when the client was
                        // built, not the page currently shown.
                        showErrorUI {
                            getWebView()?.clearHistory()
                            getWebView()?.loadUrl(url)
                        }
                    }

                })
        }
    }

    private fun initWebView(url: String) {
        // JavaScript is enabled and the client set before loadUrl, so the first load already uses
        // them.
        getWebView()?.settings?.javaScriptEnabled = true
        cupisWebViewClient?.let {
            getWebView()?.webViewClient = it
        }
        getWebView()?.loadUrl(url)
    }


    /**
     * Every call replaces the button listener, so only the latest retry action runs. The message
     * defaults to the common error text.
     */
    private fun showErrorUI(resId: Int = R.string.common_error_message, clickAction: () -> Unit) {
        getWebView()?.visibility = View.GONE
        getErrorContainer()?.visibility = View.VISIBLE
        getTVErrorDescription()?.text = context?.getTranslatableText(resId)
        getErrorActionButton()?.setOnClickListener {
            clickAction()
        }
    }

    override fun onDestroyView() {
        // A plain WebViewClient replaces the custom one, so the WebView no longer holds the
        // listener, which refers to this fragment. Nulling the binding makes the view getters
        // return null for any later callback.
        getWebView()?.webViewClient = WebViewClient()
        managerFactory = null
        trustStore = null
        cupisWebViewClient = null
        binding = null
        super.onDestroyView()
    }

}
