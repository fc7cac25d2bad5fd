/*
 * Shows a fast game in a WebView whose URL comes from the presenter; the fragment acts as the MVP
 * view. onAttach injects through the activity's subcomponent, and onCreate reads the game name
 * from the arguments. onViewCreated sets the translated title, configures the WebView, attaches
 * itself to the presenter and asks it to load the URL. The presenter then drives showProgress,
 * hideProgress, loadWebViewUrl or loadingUrlFailed. Back presses walk back through the WebView
 * history before popping the navigation stack. A page start on the configured domain is handed to
 * the presenter's popular screen.
 */
package com.norlenor.android.norlenor.ui.fastGames

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentFastGamesBinding
import com.norlenor.android.norlenor.extention.customView.customSpinKitView.CustomSpinKitView
import com.norlenor.android.norlenor.extention.viewExtention.setCorrectToolbarTitle
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.fastGames.mvp.IFastGamesPresenter
import com.norlenor.android.norlenor.ui.fastGames.mvp.IFastGamesView
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class FastGamesFragment : BaseFragment(), IFastGamesView {
    private var binding: FragmentFastGamesBinding? = null
    /**
     * Substring matched against the host of each page the WebView starts loading.
     */
    private val TORTAVAN_DOMAIN = "bookmaker.example"
    /**
     * Game name from the "fastGameName" argument, passed to the presenter on the first load and on
     * each retry; it stays null if the argument is absent.
     */
    private var productId: String? = null

    @Inject
    lateinit var navigationUIController: INavigationUtilController

    @Inject
    override lateinit var presenter: IFastGamesPresenter

    override fun onAttach(context: Context) {
        // If the activity does not implement FastGamesComponentProvider, nothing is injected, and
        // the lateinit fields throw on first use in onViewCreated.
        val component = (activity as? FastGamesComponentProvider)?.provideFastGamesComponent()
        component?.inject(this)
        super.onAttach(context)
        // The fragment is the callback's lifecycle owner, so the dispatcher removes the callback
        // once the fragment is destroyed.
        initBackClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = arguments?.getString("fastGameName")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFastGamesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationUIController.changeLocale()
        val title = getTranslatableText(R.string.nav_drawer_fast_games)
        activity?.setCorrectToolbarTitle(title)
        initWebView()
        // The view is attached before the load request, so the presenter's progress and result
        // calls reach this fragment.
        presenter.attachView(this)
        presenter.loadFastGamesURL(productId)
    }

    /**
     * No shared loading view is offered; this screen switches its own progressBar in showProgress
     * and hideProgress.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    /**
     * Hides both the error panel and the WebView, so a retry starts with only the spinner visible.
     */
    override fun showProgress() {
        errorContainer?.visibility = View.GONE
        webView?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Only the spinner is hidden here; the WebView or the error panel becomes visible through
     * loadWebViewUrl or loadingUrlFailed.
     */
    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    override fun loadWebViewUrl(fastGamesUrl: String) {
        webView?.apply {
            visibility = View.VISIBLE
            loadUrl(fastGamesUrl)
        }
    }

    override fun loadingUrlFailed(title: String?, buttonText: String?) {
        errorContainer?.visibility = View.VISIBLE
        // Null texts fall back to translated defaults: a null title shows fast_games_error_title,
        // and a null button text shows common_retry.
        errorTitle?.text = (title ?: getTranslatableText(R.string.fast_games_error_title))
        btnRefresh?.text = (buttonText ?: getTranslatableText(R.string.common_retry))
        // The listener is set again on every failure and requests the same productId, which may be
        // null.
        btnRefresh?.setOnClickListener {
            presenter.loadFastGamesURL(productId)
        }
    }

    private fun initWebView() {
        binding?.webView?.apply {
            settings.apply {
                // The game page runs with JavaScript and DOM storage; wide viewport together with
                // overview mode fits the page width to the screen.
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Each page start with a non-null URL is checked against the domain.
                    url?.let {
                        checkWebViewStartOpenOurHost(it)
                    }
                }
            }
        }
    }

    // Переход на наш домен внутри WebView открывает экран популярного
    private fun checkWebViewStartOpenOurHost(openingUrl: String) {
        // A URL that java.net.URL cannot parse is ignored, and the page keeps loading.
        val url = try {
            URL(openingUrl)
        } catch (e: MalformedURLException) {
            return
        }
        val host = url.host
        if (host.contains(TORTAVAN_DOMAIN)) {
            presenter.openPopularScreen()
        }
    }

    private fun initBackClickListener() {
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // canGoBack reads as not true when binding is null, so back then pops the
                // navigation stack.
                if (binding?.webView?.canGoBack() == true) {
                    binding?.webView?.goBack()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * These getters read through binding, so they return null once onDetach clears it, and every
     * view update above then does nothing.
     */
    private val webView: WebView? get() = binding?.webView
    private val progressBar: CustomSpinKitView? get() = binding?.progressBar
    private val errorContainer: LinearLayoutCompat? get() = binding?.errorContainer
    private val errorTitle: AppCompatTextView? get() = binding?.errorTitle
    private val btnRefresh: AppCompatButton? get() = binding?.btnRefresh

    override fun onDetach() {
        // After this, any later presenter call that reaches the view changes nothing on screen.
        binding =null
        presenter.detachView(this)
        super.onDetach()
    }
}
