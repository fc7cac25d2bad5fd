/*
 * Shows the live-help chat as a web page on top of WebViewFragment and acts as the view of an
 * injected presenter. In onCreate it injects its fields through the host activity and keeps any
 * first message from its arguments. It then swaps the arguments for a web-view bundle carrying a
 * translated title and a generated user agent. Once the view exists it attaches to the presenter
 * and asks for the chat URL, which comes back through showWebViewUrl. The presenter is detached
 * when the view is destroyed.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.UserAgentNameGenerator
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider
import com.norlenor.android.norlenor.extention.globalfilechooser.GlobalFileChooser
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpComponentProvider
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpPresenter
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpView
import com.norlenor.android.norlenor.ui.webview.WebViewFragment
import javax.inject.Inject

private const val WEB_LIVE_HELP_FIRST_MSG = "WEB_LIVE_HELP_FIRST_MSG"

class WebLiveHelpFragment : WebViewFragment(), IWebLiveHelpView {

    @Inject
    override lateinit var presenter: IWebLiveHelpPresenter

    @Inject
    lateinit var uaGenerator : UserAgentNameGenerator

    private var firstMsgValue : String = ""

    override fun getNavigationParent(): NavController = findNavController()

    companion object {
        fun buildParamsBundle(
            firstMessage: String? = null
        ) = Bundle().apply {
            // A null message leaves the key out, so firstMsgValue stays empty and no first_msg
            // parameter is sent.
            firstMessage?.let { putString(WEB_LIVE_HELP_FIRST_MSG, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before prepareWebView, which reads the injected uaGenerator; the host activity
        // has to implement WebLiveHelpComponentProvider, or the lateinit fields stay unset.
        injectDependencies()
        // Read here, before prepareWebView assigns a new arguments Bundle.
        arguments?.getString(WEB_LIVE_HELP_FIRST_MSG)?.also {
            firstMsgValue = it
        }
        prepareWebView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFileChooser(GlobalFileChooser(this, activity as? ActivityPermissionsLogicProvider))

        // Attached first so the presenter's loading and URL callbacks reach this view.
        presenter.attachView(this)
        presenter.onRequestWebViewUrl(firstMessage = firstMsgValue)
    }

    override fun onDestroyView() {
        presenter.detachView(this)
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun showWebViewUrl(url: String) {
        loadWebPage(url)
    }

    private fun injectDependencies() {
        (activity as? WebLiveHelpComponentProvider)?.provideWebLiveHelpComponent()?.inject(this)
    }

    private fun prepareWebView() {
        arguments = WebViewFragment.buildParamsBundle(
            title = getTranslatableText(R.string.live_help_support_live_chat),
            userAgent = uaGenerator.generateUserAgentName()
        )
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun showLoadingDialog(message: String?) = super<WebViewFragment>.showLoadingDialog(message)

    override fun dismissLoadingDialog() = super<WebViewFragment>.dismissLoadingDialog()
}
