/*
 * Shows one of several static information pages in a WebView and styles it once it has loaded.
 * newInstance stores the page type as its enum name, onCreate reads it back, and onCreateView uses
 * it to pick one of two layouts. onViewCreated attaches the presenter and asks it for the page.
 * The presenter answers through statisticUploaded or statisticUploadedError. statisticUploaded
 * loads the returned HTML into whichever WebView was inflated, and SimpleWebViewClientImpl injects
 * CSS when loading completes. Both bindings are reached only through getWebView and
 * getProgressBar, and both are cleared in onDestroyView.
 */
package com.norlenor.android.norlenor.ui.information.staticPages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.databinding.FragmentStatisticsBinding
import com.norlenor.android.norlenor.databinding.FragmentSuperExpressRulesBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.StaticInformationResponse
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.DaggerIInfoComponent
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoComponent
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoPresenter
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoView
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.StaticPagesValues
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import javax.inject.Inject

/**
 * Acts as the IInfoView for the presenter created by its own Dagger component, so the presenter's
 * callbacks land in the overrides at the bottom of this class.
 */
class InfoFragment: BaseFragment(), IInfoView{

    companion object{
        /**
         * Argument key shared by newInstance, which writes it, and onCreate, which reads it; both
         * sides must use the same key.
         */
        private const val EXTRA_TYPE = "type"

        /**
         * Stores the enum constant's name rather than the constant itself, so onCreate rebuilds it
         * with valueOf; for example SUPER_EXPRESS_RULES is stored as the string
         * "SUPER_EXPRESS_RULES".
         */
        fun newInstance(type: StaticPagesValues): InfoFragment {
            val fragment = InfoFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_TYPE, type.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built when the fragment object is constructed, so the presenter on the next line already
     * exists before any lifecycle callback runs.
     */
    private val screenComponent: IInfoComponent = DaggerIInfoComponent.create()
    override var presenter: IInfoPresenter = screenComponent.getPresenter()
    @Inject lateinit var errorLogger: IErrorLogger
    /**
     * Used as the page type whenever the fragment was created without arguments; otherwise
     * onCreate overwrites it before the layout is inflated.
     */
    var type: StaticPagesValues = StaticPagesValues.ABOUT_COMPANY

    /**
     * At most one of these two bindings is non-null at a time, because onCreateView inflates just
     * one of them based on type.
     */
    var bindingSE: FragmentSuperExpressRulesBinding? = null
    var bindingStats: FragmentStatisticsBinding? = null

    /**
     * Handles load progress and pop-up windows for the WebView; the progress bar and response are
     * captured when statisticUploaded installs it.
     */
    class SimpleWebViewClientImpl(private val progressBar: ProgressBar?, private val data: StaticInformationResponse?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Styling waits for full progress so that the script in injectCSS finds a document
            // head and any breadcrumbs element to work on.
            if(newProgress == 100){
                // The built-in stylesheet is used when the response has no CSS or an empty one; a
                // non-empty data.css replaces it entirely rather than being added to it.
                val cssString = if(data?.css.isNullOrEmpty())
                                    ".company {\n" +
                                    "  padding: 4px 0 0;\n" +
                                    "}\n" +
                                    ".company .company-divider-mobile {\n" +
                                    "  display: none;\n" +
                                    "}\n" +
                                    ".company-container b {\n" +
                                    "  font-weight: normal;\n" +
                                    "}\n" +
                                    ".company-container li {\n" +
                                    "  list-style: none;\n" +
                                    "}\n" +
                                    ".company-container__left li, .company-container__right li {\n" +
                                    "  position: relative;\n" +
                                    "  display: flex;\n" +
                                    "  align-items: center;\n" +
                                    "  margin-bottom: 12px;\n" +
                                    "}\n" +
                                    ".company-container__left li:after, .company-container__right li:after {\n" +
                                    "  content: \"\";\n" +
                                    "  position: absolute;\n" +
                                    "  right: 0;\n" +
                                    "  bottom: 0;\n" +
                                    "  width: calc(100% - 24px - 8px);\n" +
                                    "  border-bottom: 1px solid #E0E0E0;\n" +
                                    "}\n" +
                                    ".company-container__left li:before, .company-container__right li:before {\n" +
                                    "  display: inline-flex;\n" +
                                    "  align-self: flex-start;\n" +
                                    "  margin-right: 8px;\n" +
                                    "}\n" +
                                    ".company-container__left li, .company-container__left + .company-container__right li {\n" +
                                    "  padding-bottom: 12px;\n" +
                                    "}\n" +
                                    ".company-container__right:first-child li, .company-container__right + .company-container__right li {\n" +
                                    "  padding-bottom: 4px;\n" +
                                    "}\n" +
                                    ".company-container__left + .company-container__right li:last-child, .company-container__right + .company-container__right li:last-child {\n" +
                                    "  padding-bottom: 0;\n" +
                                    "  margin-bottom: 0;\n" +
                                    "}\n" +
                                    ".company-container__left + .company-container__right li:last-child:after, .company-container__right + .company-container__right li:last-child:after {\n" +
                                    "  display: none;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-container__right > div:first-child {\n" +
                                    "  margin-bottom: 12px;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-container__right > div:first-child a {\n" +
                                    "  color: #4098C6;\n" +
                                    "  font-weight: bold;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-container__right > div:first-child a:first-child {\n" +
                                    "  display: block;\n" +
                                    "  margin-top: 8px;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-container__right > div:first-child a:last-child {\n" +
                                    "  float: right;\n" +
                                    "  margin-top: -16px;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-container__right > div:last-child {\n" +
                                    "  display: flex;\n" +
                                    "  flex-direction: column;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-container__right > div:last-child .phone {\n" +
                                    "  font-size: 20px;\n" +
                                    "  line-height: 21px;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-container__right > div:last-child .company-phone-small {\n" +
                                    "  font-size: 11px;\n" +
                                    "  line-height: 11px;\n" +
                                    "  color: #828282;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-body {\n" +
                                    "  display: flex;\n" +
                                    "  flex-direction: column;\n" +
                                    "}\n" +
                                    ".company-container.contacts .company-body > div {\n" +
                                    "  padding-bottom: 12px;\n" +
                                    "}\n" +
                                    ".company-header {\n" +
                                    "  width: 100%;\n" +
                                    "  box-sizing: border-box;\n" +
                                    "  position: relative;\n" +
                                    "  padding-bottom: 15px;\n" +
                                    "  font-size: 18px;\n" +
                                    "  text-transform: lowercase;\n" +
                                    "  cursor: pointer;\n" +
                                    "}\n" +
                                    ".company-header:first-letter {\n" +
                                    "  text-transform: uppercase;\n" +
                                    "}\n" +
                                    ".company-header b {\n" +
                                    "  font-size: 14px;\n" +
                                    "}\n" +
                                    ".company-info .company-header {\n" +
                                    "  line-height: 21px;\n" +
                                    "  font-size: 20px;\n" +
                                    "}\n" +
                                    ".company-info__item_single-line {\n" +
                                    "  display: block;\n" +
                                    "  padding-top: 20px;\n" +
                                    "}\n" +
                                    ".company-list__item {\n" +
                                    "  margin: 0;\n" +
                                    "  padding: 0;\n" +
                                    "}"
                                else
                                    data?.css
                // Passes the chosen stylesheet on to the step that also removes the breadcrumbs
                // and shows the page.
                injectCSS(view, cssString)
            }
        }

        // Adds the stylesheet to the loaded page, removes its breadcrumbs and then reveals the page
        private fun injectCSS(webView: WebView?, cssString: String?) {
            try {
                // Escaped so the CSS cannot end the JavaScript string literal
                val escapedCss = cssString?.replace("\\", "\\\\")?.replace("'", "\\'")
                // A javascript: URL runs the script inside the page that is already loaded instead
                // of navigating away. querySelector finds only the first .breadcrumbs element, so
                // only that one is removed. For example, CSS containing a'b is embedded as a\'b.
                webView?.loadUrl(("javascript:(function() {\n" +
                        "                                var style = document.createElement('style');\n" +
                        "                                style.type = 'text/css';\n" +
                        "                                style.innerHTML = '$escapedCss';\n" +
                        "                                document.head.appendChild(style);\n" +
                        "                                var breadcrumbs = document.querySelector('.breadcrumbs');\n" +
                        "                                if (breadcrumbs && breadcrumbs.parentNode) {\n" +
                        "                                    breadcrumbs.parentNode.removeChild(breadcrumbs);\n" +
                        "                                }\n" +
                        "                            })()").trimIndent())
                // Undoes the loading state: the progress bar goes away and the WebView hidden by
                // showLoadingDialog is shown again.
                progressBar?.visibility = View.GONE
                webView?.animateShow(400)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Called for links that ask for a new window, because statisticUploaded turns on
         * multiple-window support. The link's URL, taken from the hit test, is opened in an
         * external activity instead of a new WebView.
         */
        override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message?): Boolean {
            val result = view.hitTestResult
            // When the hit test has no URL there is nothing to open, and returning false declines
            // the new window.
            val data = result.extra ?: return false
            val context = view.context
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
            // The intent is started only if some installed app can handle the URL, so a link that
            // no app can resolve is silently ignored.
            if (browserIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(browserIntent)
            }
            // Returning false on both paths means the WebView never creates a child window; the
            // link is either opened outside the app or dropped.
            return false
        }
    }

    /**
     * Gives the progress bar from whichever layout was inflated, or null before onCreateView and
     * after onDestroyView.
     */
    fun getProgressBar(): ProgressBar? {
        return bindingSE?.progressBar ?: bindingStats?.progressBar
    }

    /**
     * Resolves the WebView the same way as getProgressBar, so every WebView call in this class is
     * a no-op while no view exists.
     */
    fun getWebView(): WebView? {
        return bindingSE?.webView ?: bindingStats?.webView
    }

    /**
     * Runs after onCreate, so type already holds the value from the arguments when the layout is
     * chosen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // The super-express rules page has its own layout; every other page type shares the
        // statistics layout.
        if(type==StaticPagesValues.SUPER_EXPRESS_RULES){
            bindingSE = FragmentSuperExpressRulesBinding.inflate(inflater, container, false)
        }else{
            bindingStats = FragmentStatisticsBinding.inflate(inflater, container, false)
        }
        // Returns the root of the one binding that was just inflated.
        return bindingSE?.root ?: bindingStats?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null){
            // Turns the stored name back into the enum constant written by newInstance.
            type = StaticPagesValues.valueOf(arguments?.getString(EXTRA_TYPE)?:"")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The locale is refreshed before getString, so the toolbar title appears in the current
        // language.
        NavigationDrawerActivity.activity?.get()?.changeLocale()
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(type.titleRes)
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before openStatic is called, so that the presenter's result
        // callbacks can reach this fragment.
        presenter.attachView(this)
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener{ presenter.openStatic(type) }
        presenter.openStatic(type)
        // tvClose may be missing from the inflated layout, and the safe call skips the listener in
        // that case.
        view.findViewById<TextView>(R.id.tvClose)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Both bindings are cleared, so anything that calls getWebView or getProgressBar after this
     * point gets null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bindingSE = null
        bindingStats = null
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * The WebView is set up first, and the HTML is loaded afterwards, so the chrome client is
     * already listening for progress while the page loads.
     */
    override fun statisticUploaded(data: StaticInformationResponse?) {
        getWebView()?.settings?.javaScriptEnabled = true
        getWebView()?.settings?.defaultTextEncodingName = "UTF-8"
        // Without multiple-window support, onCreateWindow in SimpleWebViewClientImpl would not be
        // called for pop-up links.
        getWebView()?.settings?.setSupportMultipleWindows(true)
        getWebView()?.webChromeClient = SimpleWebViewClientImpl(getProgressBar(), data)
        data?.text?.replace("href='www", "href='https://www", true)?.let {
            getWebView()?.loadDataWithBaseURL("app:htmlPage24", it, "text/html", "UTF-8", null)
        }
    }

    /**
     * The WebView is hidden while the page loads and is shown again by injectCSS once loading
     * reaches full progress.
     */
    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        getWebView()?.animateHide()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    /**
     * Supplies the progress bar from whichever layout is currently inflated, or null when no view
     * exists.
     */
    override fun getLoadingView(): ProgressBar? {
        return getProgressBar()
    }

    /**
     * Errors are shown through the activity's network error display; the err text is not used
     * here.
     */
    override fun statisticUploadedError(err: String?) {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
    }
}
