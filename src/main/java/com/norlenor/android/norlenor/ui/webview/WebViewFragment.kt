/*
 * Hosts a configurable WebView screen whose URL, title, user agent and flags come from fragment
 * arguments built by buildParamsBundle. When the view is created, it sets up the WebView and its
 * two clients, optionally stores an auth token cookie for the page, and only then loads the page.
 * loadWebPage repeats the cookie-then-load sequence for a new URL. The file chooser is held by the
 * chrome client, so it can be set at any time.
 */
package com.norlenor.android.norlenor.ui.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.ui.delayLast
import com.norlenor.android.norlenor.databinding.FragmentWebViewBinding
import com.norlenor.android.norlenor.extention.globalfilechooser.FileChooser
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.base.MajorUpdateToolbarManager

private const val ARG_URL: String = "ARG_URL"

private const val ARG_AUTH_COOKIES: String = "ARG_AUTH_COOKIES"

private const val ARG_TITLE: String = "ARG_TITLE"

private const val ARG_HANDLE_DEEP_LINKS: String = "ARG_HANDLE_DEEP_LINKS"

private const val ARG_USER_AGENT: String = "ARG_USER_AGENT"

open class WebViewFragment : BaseFragment() {

    private var ui: FragmentWebViewBinding? = null

    /**
     * A URL passed to loadWebPage takes precedence over the argument; the safe casts make a
     * missing or wrongly typed argument read as null.
     */
    private var pageUrl: String? = null
        get() {
            return field ?: arguments?.getSerializable(ARG_URL) as? String?
        }

    private val shouldAddAuthCookies: Boolean
        get() {
            return arguments?.getSerializable(ARG_AUTH_COOKIES) as? Boolean? ?: false
        }

    private val pageTitle: String
        get() {
            return arguments?.getSerializable(ARG_TITLE) as? String? ?: getTranslatableText(R.string.app_name)
        }

    private val shouldHandleDeepLinks: Boolean
        get() {
            return arguments?.getSerializable(ARG_HANDLE_DEEP_LINKS) as? Boolean? ?: false
        }

    private val userAgent: String?
        get() {
            return arguments?.getSerializable(ARG_USER_AGENT) as? String?
        }

    /**
     * Created with the fragment rather than with the view, so setFileChooser works before the view
     * exists.
     */
    private val chromeClient = JsBridgeChromeClient()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        ui = FragmentWebViewBinding.inflate(inflater, container, false)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        legacyInitialization()
        setActivityActionBarHeader(pageTitle)
        // The WebView must exist before cookies are handled, because third-party cookie acceptance
        // is applied to it. The cookie must also be stored before the first load so that the
        // request carries it.
        initWebView()
        addAuthCookiesIfRequired {
            openWebPage()
        }
    }

    override fun onDestroyView() {
        // Releases the binding, so callbacks arriving later find ui null and do nothing.
        ui = null
        super.onDestroyView()
    }

    fun setFileChooser(fileChooser: FileChooser) {
        chromeClient.fileChooser = fileChooser
    }

    /**
     * If the view is not created yet, nothing loads now, but onViewCreated later opens the stored
     * URL.
     */
    fun loadWebPage(url: String) {
        pageUrl = url
        addAuthCookiesIfRequired { openWebPage() }
    }

    private fun legacyInitialization() {
        if (activity is NavigationDrawerActivity) {
            (activity as? NavigationDrawerActivity)?.changeLocale(false)
        }
        if (activity is MajorUpdateToolbarManager) {
            (activity as? MajorUpdateToolbarManager)?.setToolbarVisibility(true)
        }
    }

    private fun initWebView() = ui?.webView?.apply {
        settings.apply {
            setSupportMultipleWindows(true)
            pluginState = WebSettings.PluginState.ON

            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "UTF-8"
            // A null user agent leaves the WebView's default in place.
            userAgentString = this@WebViewFragment.userAgent
            javaScriptCanOpenWindowsAutomatically = true
        }
        // An intercepted app link closes this screen through back navigation while the link parser
        // takes over. The loading flag shows or hides the progress indicator.
        webViewClient = LinkInterceptorWebViewClient(shouldHandleDeepLinks, {
            activity?.onBackPressed()
        }, {
            when (it) {
                true -> showLoadingDialog()
                else -> dismissLoadingDialog()
            }
        })
        webChromeClient = chromeClient
    }

    private fun addAuthCookiesIfRequired(onFinish: () -> Unit) {
        val cookieManager = CookieManager.getInstance()
        // Logged-out users get all cookies cleared, and onFinish runs without waiting for the
        // removal callback.
        if (!LoginController.isAuthorized()) {
            cookieManager.removeAllCookies { }
            onFinish()
        } else if (shouldAddAuthCookies && pageUrl != null) {
            cookieManager.acceptCookie()
            cookieManager.setAcceptThirdPartyCookies(ui?.webView, true)
            // The cookie is keyed to the page URL's host; when parsing fails or yields no host,
            // the whole page URL is used instead.
            val domain = try {
                Uri.parse(pageUrl).host
            } catch (_: Exception) {
                ""
            }.orEmpty()
            cookieManager.setCookie(
                domain.ifEmpty { pageUrl },
                "tk=${LoginController.token};",
            ) {
                onFinish()
            }
        } else {
            onFinish()
        }
    }

    open fun showLoadingDialog(message: String? = null) {
        delayLast { ui?.progressIndicator?.visibility = View.VISIBLE }
    }

    open fun dismissLoadingDialog() {
        delayLast { ui?.progressIndicator?.visibility = View.GONE }
    }

    /**
     * With no URL at all, the WebView shows an empty page.
     */
    private fun openWebPage() = ui?.webView?.loadUrl(pageUrl ?: "about:blank")

    companion object {

        // Null values are stored as null entries, so the getters fall back to their defaults: no
        // auth cookies, no deep-link handling, the app name as title, and the default user agent.
        fun buildParamsBundle(
            url: String? = null,
            addAuthCookies: Boolean? = null,
            title: String? = null,
            handleDeepLinks: Boolean? = null,
            userAgent: String? = null
        ) = bundleOf(
            ARG_URL to url,
            ARG_AUTH_COOKIES to addAuthCookies,
            ARG_TITLE to title,
            ARG_HANDLE_DEEP_LINKS to handleDeepLinks,
            ARG_USER_AGENT to userAgent
        )
    }
}
