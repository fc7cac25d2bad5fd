/*
 * Builds the web view screen from the injected logger, dispatchers, strings and locale provider,
 * and passes the binding through as a function instead of an instance.
 */
package com.tortavan.modules.celebrity.webview.ui

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings
import com.tortavan.modules.celebrity.webview.ui.databinding.WebviewDialogLayoutBinding
import javax.inject.Inject

class WebViewScreenViewFactory @Inject constructor(
    private val logger: Logger,
    private val dispatchersProvider: DispatchersProvider,
    private val webViewStrings: WebViewStrings,
    private val localeNameProvider: LocaleNameProvider,
) {
    /**
     * Each call creates a new view whose init reads binding views and the sheet container at once,
     * so the layout must already be inflated and attached inside the sheet when this is called.
     */
    fun build(binding: () -> WebviewDialogLayoutBinding): WebViewScreenView {
        return WebViewScreenViewImpl(
            webViewStrings = webViewStrings,
            localeNameProvider = localeNameProvider,
            bindingProvider = binding,
            logger = logger,
            dispatchersProvider = dispatchersProvider
        )
    }
}
