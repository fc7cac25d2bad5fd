/*
 * Renders the store state into an embedded web app and turns the web app's callbacks and the back
 * button into intents. Loading shows the progress indicator, while DisplayWebApp hides it and goes
 * through a diff renderer that handles page loading, screen mode and input events separately. Each
 * page load builds its URL from the app URL, the user locale and an optional token. Once the page
 * has loaded, the view subscribes to the web app's events. Screen mode and title go out through
 * ScreenDecoration.
 */
package com.tortavan.modules.features.digitain.web

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.modules.features.digitain.web.databinding.FragmentDigitainWebBinding
import com.tortavan.modules.features.digitain.web.store.DigitainWebApp
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent.AuthUser
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent.RefreshToken
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent.SetScreenMode
import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import com.tortavan.modules.features.digitain.web.store.DigitainWebState.DisplayWebApp
import com.tortavan.modules.features.digitain.web.store.DigitainWebState.Loading
import com.tortavan.modules.features.digitain.web.store.data.ScreenMode
import javax.inject.Inject

internal class DigitainWebView @Inject constructor(
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    bindingProvider: () -> FragmentDigitainWebBinding,
    private val screenDecoration: ScreenDecoration,
) : BindingMviView<
    FragmentDigitainWebBinding,
    DigitainWebState,
    DigitainWebIntent
    >(
    logger = logger,
    dispatchersProvider = dispatchersProvider,
    bindingProvider = bindingProvider
), BackButtonEventHandler {

    // Each diff entry compares against the previously rendered model and calls set only when its
    // part changed. A new token or locale under the same app URL therefore triggers no reload.
    private val dataRenderer: ViewRenderer<DisplayWebApp> = diff {
        // The web app is reloaded only when its URL changes
        diff(
            get = DisplayWebApp::webApp,
            compare = { a, b -> a.app.url == b.app.url },
            set = { renderDigitainWebApp(binding, it) }
        )
        diff(get = DisplayWebApp::screenMode, set = { renderScreenMode(it) })
        diff(get = DisplayWebApp::inputEvent, set = { renderInputEvent(binding, it) })
    }

    // Runs in the constructor, so the web view is prepared before any render can call loadUrl on
    // it.
    init {
        binding.webView.init()
    }

    override fun render(binding: FragmentDigitainWebBinding, model: DigitainWebState) {
        // Loading skips dataRenderer, which keeps its last DisplayWebApp snapshot. Going back to
        // DisplayWebApp with the same URL therefore does not reload the page.
        when (model) {
            is Loading -> binding.progressIndicator.visibility = View.VISIBLE
            is DisplayWebApp -> {
                binding.progressIndicator.visibility = View.GONE
                dataRenderer.render(model)
            }
        }
    }

    override fun onBackButtonPressed() {
        // Dispatches NORMAL_BACK and leaves the reaction to the store.
        dispatch(SetScreenMode(ScreenMode.NORMAL_BACK))
    }

    private fun renderDigitainWebApp(
        binding: FragmentDigitainWebBinding,
        webApp: DigitainWebApp,
    ) {
        // For example, url "base", locale "en" and token "abc" give "base?lang=en&token=abc". A
        // null or blank token gives "base?lang=en".
        val token = webApp.token
        if (!token.isNullOrBlank()) {
            loadUrl(
                binding,
                "${webApp.app.url}?lang=${webApp.userLocale}&token=${webApp.token}"
            )
        } else {
            loadUrl(binding, "${webApp.app.url}?lang=${webApp.userLocale}")
        }

        // The title is set only along with a reload, that is, when the URL changes.
        screenDecoration.setScreenTitle(webApp.app.name)
    }

    private fun loadUrl(binding: FragmentDigitainWebBinding, url: String) {
        // On every load, the web app's events are subscribed to after the page loads. isFullscreen
        // true maps to FULL_SCREEN and false to NORMAL_APP_LIST.
        binding.webView.loadUrl(
            url = url,
            onPageLoaded = { binding.webView.subscribeToWebAppEvents() },
            onScreenModeRequested = { isFullscreen ->
                dispatch(
                    SetScreenMode(
                        if (isFullscreen) ScreenMode.FULL_SCREEN else ScreenMode.NORMAL_APP_LIST
                    )
                )
            },
            onTokenRefreshRequired = { dispatch(RefreshToken) },
            onAuthRequested = { dispatch(AuthUser) }
        )
    }

    private fun renderScreenMode(screenMode: ScreenMode) {
        screenDecoration.setScreenMode(screenMode)
    }

    private fun renderInputEvent(
        binding: FragmentDigitainWebBinding,
        inputEvent: DisplayWebApp.InputEvent?
    ) {
        // A null inputEvent means there is nothing to send.
        if (inputEvent != null) binding.webView.sendEventToWebApp(inputEvent)
    }
}
