/*
 * Shows a statistics page in a web view. The screen type read from the arguments in onCreate picks
 * one of two paths. For ANYBODY, the URL is loaded straight into the web view with JavaScript on.
 * For any other type, the presenter is attached and asked to open the URL, and it calls back with
 * either HTML content or an error. Received HTML is loaded with a fixed base URL and a Chrome
 * client. Once progress reaches 100, that client injects a stylesheet (the response's own or a
 * built-in fallback) and reveals the web view.
 */
package com.norlenor.android.norlenor.ui.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentStatisticsBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.customView.LollipopFixedWebView
import com.norlenor.android.norlenor.network.response.StaticInformationResponse
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.statistics.mvp.DaggerIStatisticsComponent
import com.norlenor.android.norlenor.ui.statistics.mvp.IStatisticsComponent
import com.norlenor.android.norlenor.ui.statistics.mvp.IStatisticsPresenter
import com.norlenor.android.norlenor.ui.statistics.mvp.IStatisticsView

class StatisticsFragment: BaseFragment(), IStatisticsView {
    /**
     * Set in onCreateView and cleared in onDestroyView; every view getter below reads through it,
     * so each yields null outside that span.
     */
    private var binding: FragmentStatisticsBinding? = null

    private val webView: LollipopFixedWebView?
        get() = binding?.webView

    private val progressBar: ProgressBar?
        get() = binding?.progressBar

    private val tvInfo: AppCompatTextView?
        get() = binding?.tvInfo

    /**
     * Filled in onCreate from the arguments; a missing or null URL value leaves it empty.
     */
    var url : String = ""
    /**
     * CALENDAR is the default and takes the presenter path; only bundles built by newInstance
     * carry a type that replaces it.
     */
    var type : STATISTIC_TYPE = STATISTIC_TYPE.CALENDAR

    /**
     * Built when the fragment is constructed, so the presenter exists before onCreate runs.
     */
    private var screenComponent: IStatisticsComponent = DaggerIStatisticsComponent.create()
    override var presenter: IStatisticsPresenter = screenComponent.presenter
    override var isNeedBackNavigationIcon: Boolean = true
    /**
     * Null before the view is created and after it is destroyed.
     */
    override fun getLoadingView(): ProgressBar? = progressBar

    companion object{
        /**
         * These keys are the ones onCreate reads back.
         */
        private const val EXTRA_URL = "url"
        private const val EXTRA_TYPE = "type"
        /**
         * Sets only the URL, so the screen keeps its default type.
         */
        fun getDataBundle(url : String?) : Bundle{
            val bundle = Bundle()
            bundle.putString(EXTRA_URL, url)
            return bundle
        }

        /**
         * Opens the page of the event picked among the filters, or of the main event when none is
         * picked.
         */
        fun getDataBundle(eventID: Long?, filterData: StatisticDependsFilters): Bundle {
            // Example: with eventID 7 and entries 3, 7 and a main event, entry 7 is used. With a
            // null or unmatched eventID, the first main event is used. With neither, the bundle
            // holds a null URL, which onCreate turns into an empty string.
            val selected = filterData.list.firstOrNull { it.id == eventID }
                ?: filterData.list.firstOrNull { it.isMainEvent }
            return getDataBundle(selected?.statLink)
        }

        fun newInstance(url: String, type: STATISTIC_TYPE): StatisticsFragment{
            val fragment = StatisticsFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_URL, url)
            // Stored by enum name so that onCreate can restore it with valueOf.
            bundle.putString(EXTRA_TYPE, type.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {args ->
            if (args.containsKey(EXTRA_URL)){
                url = args.getString(EXTRA_URL)?:""
                // A bundle from getDataBundle carries no type and keeps the default one.
                args.getString(EXTRA_TYPE)?.let { type = STATISTIC_TYPE.valueOf(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationDrawerActivity.activity?.get()?.changeLocale(false)

        (activity as? AppCompatActivity)
            ?.supportActionBar
            ?.title = if (type == STATISTIC_TYPE.ANYBODY) getString(R.string.app_name) else getString(R.string.nav_drawer_statistics)

        // ANYBODY never attaches the presenter, so statisticUploaded and the CSS injection never
        // run for it. The progress bar is hidden as soon as loading starts.
        if (type == STATISTIC_TYPE.ANYBODY) {
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.defaultTextEncodingName = "UTF-8"
            webView?.settings?.setSupportMultipleWindows(true)
            val webChromeClient = WebChromeClient()
            webView?.webChromeClient = webChromeClient
            webView?.loadUrl(url)
            progressBar?.visibility = View.GONE
        } else {
            // The view is attached before openStatistic is called; onDestroyView notifies the
            // presenter on both paths, attached or not.
            presenter.attachView(this)
            presenter.openStatistic(url)
        }
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Settings and the client are applied on every callback; if data or its html is null, nothing
     * is loaded.
     */
    override fun statisticUploaded(data: StaticInformationResponse?) {
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.defaultTextEncodingName = "UTF-8";
        webView?.settings?.setSupportMultipleWindows(true)
        // The client gets the whole response so it can read its css once the page finishes.
        webView?.webChromeClient = SimpleWebViewClientImpl(data)
        // The page is loaded under a fixed base URL with no history URL.
        data?.html?.let { html ->
            webView?.loadDataWithBaseURL( "app:htmlPage24", html, "text/html", "UTF-8", null)
        }
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        // The web view stays hidden during loading; injectCSS shows it again after the style is
        // applied.
        webView?.animateHide()
    }

    override fun statisticUploadedError(err: String?) {
        // Reveals the info view whatever the message; the web view is left as it is.
        tvInfo?.animateShow()
    }

    override fun onDestroyView() {
        // Cleared before the presenter is told, so the getters return null from here on.
        binding = null
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Holds the response so that its CSS can be applied once the page reports full progress.
     */
    class SimpleWebViewClientImpl(private val data : StaticInformationResponse?) : WebChromeClient(){
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only progress 100 triggers injection; a null or empty css in the response falls back
            // to the built-in stylesheet below.
            if (newProgress == 100)
                injectCSS(view, data?.css.let {
                    if (it.isNullOrEmpty()) {
                        return@let """.company {
  padding: 4px 0 0;
}
.company .company-divider-mobile {
  display: none;
}
.company-container b {
  font-weight: normal;
}
.company-container li {
  list-style: none;
}
.company-container__left li, .company-container__right li {
  position: relative;
  display: flex;
  align-items: center;
  margin-bottom: 12px;
}
.company-container__left li:after, .company-container__right li:after {
  content: "";
  position: absolute;
  right: 0;
  bottom: 0;
  width: calc(100% - 24px - 8px);
  border-bottom: 1px solid #E0E0E0;
}
.company-container__left li:before, .company-container__right li:before {
  display: inline-flex;
  align-self: flex-start;
  margin-right: 8px;
}
.company-container__left li, .company-container__left + .company-container__right li {
  padding-bottom: 12px;
}
.company-container__right:first-child li, .company-container__right + .company-container__right li {
  padding-bottom: 4px;
}
.company-container__left + .company-container__right li:last-child, .company-container__right + .company-container__right li:last-child {
  padding-bottom: 0;
  margin-bottom: 0;
}
.company-container__left + .company-container__right li:last-child:after, .company-container__right + .company-container__right li:last-child:after {
  display: none;
}
.company-container.contacts .company-container__right > div:first-child {
  margin-bottom: 12px;
}
.company-container.contacts .company-container__right > div:first-child a {
  color: #4098C6;
  font-weight: bold;
}
.company-container.contacts .company-container__right > div:first-child a:first-child {
  display: block;
  margin-top: 8px;
}
.company-container.contacts .company-container__right > div:first-child a:last-child {
  float: right;
  margin-top: -16px;
}
.company-container.contacts .company-container__right > div:last-child {
  display: flex;
  flex-direction: column;
}
.company-container.contacts .company-container__right > div:last-child .phone {
  font-size: 20px;
  line-height: 21px;
}
.company-container.contacts .company-container__right > div:last-child .company-phone-small {
  font-size: 11px;
  line-height: 11px;
  color: #828282;
}
.company-container.contacts .company-body {
  display: flex;
  flex-direction: column;
}
.company-container.contacts .company-body > div {
  padding-bottom: 12px;
}
.company-header {
  width: 100%;
  box-sizing: border-box;
  position: relative;
  padding-bottom: 15px;
  font-size: 18px;
  text-transform: lowercase;
  cursor: pointer;
}
.company-header:first-letter {
  text-transform: uppercase;
}
.company-header b {
  font-size: 14px;
}
.company-info .company-header {
  line-height: 21px;
  font-size: 20px;
}
.company-info__item_single-line {
  display: block;
  padding-top: 20px;
}
.company-list__item {
  margin: 0;
  padding: 0;
}"""
                    } else return@let it!!
                })
        }

        // Adds the stylesheet to the loaded page and removes its breadcrumbs block
        private fun injectCSS(webView: WebView?, cssString: String?) {
            // Any exception is printed and swallowed, and animateShow is then skipped.
            try {
                // The CSS is embedded as an escaped literal, so quotes, backslashes and newlines
                // in it cannot end the string or break the javascript: URL.
                webView?.loadUrl(
                    """javascript:(function() {
                                var style = document.createElement('style');
                                style.type = 'text/css';
                                style.innerHTML = ${toJsStringLiteral(cssString)};
                                document.head.appendChild(style);
                                var breadcrumbs = document.querySelector('.breadcrumbs');
                                if (breadcrumbs && breadcrumbs.parentNode) {
                                    breadcrumbs.parentNode.removeChild(breadcrumbs);
                                }
                            })()""".trimIndent()
                )
                // Reveals the web view that showLoadingDialog hid, now that the page is styled.
                webView?.animateShow(400L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Encodes the text as a single-quoted JavaScript string literal
        private fun toJsStringLiteral(value: String?): String {
            // A null CSS becomes the text null inside the quotes, not a JavaScript null value.
            val text = value ?: "null"
            val builder = StringBuilder("'")
            for (c in text) {
                if ((c.isLetterOrDigit() && c.toInt() < 128) || c == ' ') {
                    builder.append(c)
                } else {
                    // A Char is one UTF-16 unit of at most 0xffff, so four hex digits always
                    // suffice. A surrogate pair yields two escapes, which JavaScript joins back
                    // into one character.
                    builder.append(String.format("\\u%04x", c.toInt()))
                }
            }
            builder.append('\'')
            return builder.toString()
        }
    }
}
