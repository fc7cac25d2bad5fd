/*
 * Renders the web view bottom sheet. Each incoming UI model goes through a diff renderer that
 * updates only the parts whose values changed. Button clicks, content scrolling, dragger touches,
 * page load completion and sheet expansion become store intents. Construction sets the texts,
 * enables JavaScript and opens a full-height expanded sheet, so the binding's layout must already
 * sit inside a Material bottom sheet. Anchors are reached by appending to the page's location
 * hash.
 */
package com.tortavan.modules.celebrity.webview.ui

import android.graphics.Color
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings
import com.tortavan.modules.celebrity.webview.WebViewStore
import com.tortavan.modules.celebrity.webview.model.WebViewPageDomainModel
import com.tortavan.modules.celebrity.webview.ui.databinding.WebviewDialogLayoutBinding
import com.tortavan.modules.celebrity.webview.ui.models.WebViewUiModel
import com.tortavan.mylibrary.customView.ext.applyLanguage
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONObject

class WebViewScreenViewImpl(
    private val webViewStrings: WebViewStrings,
    private val localeNameProvider: LocaleNameProvider,
    bindingProvider: () -> WebviewDialogLayoutBinding,
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
) : BindingMviView<WebviewDialogLayoutBinding, WebViewUiModel, WebViewStore.Intent>(
    logger,
    dispatchersProvider,
    bindingProvider
    ), WebViewScreenView {

    /**
     * Each diff calls its setter on the first render and afterwards only when the selected value
     * differs from the previous model's, so unchanged HTML is not reloaded on every render.
     */
    private val renderer: ViewRenderer<WebViewUiModel> = diff<WebViewUiModel> {
        diff(get = { it.data }, set = { data -> renderWebViewContent(binding, data) })
        diff(get = { it.error }, set = { error -> renderError(binding, error) })
        diff(get = { it.isLoading }, set = { loading -> renderLoading(binding, loading) })
        diff(get = { it.isBottomSheetCanDragged }, set = { canDragged -> renderCanDragged(canDragged) })
        // The title is diffed separately from data, so a new page with the same title leaves the
        // title view untouched, and null data hides it.
        diff(get = { it.data?.title }, set = { title -> renderTitle(binding, title) })
    }

    init {
        // These texts are set before the language is applied; render sets them again after its
        // first applyLanguage call.
        binding.webViewCloseButton.setText(getTranslatableText(getContext(binding), webViewStrings.closeButtonText))
        binding.webViewErrorTitleTv.setText(getTranslatableText(getContext(binding), webViewStrings.errorMessageText))
        binding.webViewRetryButton.setText(getTranslatableText(getContext(binding), webViewStrings.retryButtonText))

        getBottomSheetView().updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }

        // JavaScript must be on for loadAnchor's evaluateJavascript to change the page hash.
        binding.webViewContent.settings.javaScriptEnabled = true

        setupTouchListeners()
        setupClickListeners()
        setupBottomSheet()

        binding.webViewContent.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The search starts from the window's root view because the binding sits inside the Material
     * sheet container; the view is looked up again on every call.
     */
    private fun getBottomSheetView(): View =
        binding.root.rootView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

    /**
     * Walks up the parents of the sheet until it reaches a CoordinatorLayout, so one must exist
     * among its ancestors.
     */
    private fun getCoordinator(): CoordinatorLayout {
        val bottomSheetView = getBottomSheetView()
        var node = bottomSheetView.parent
        while (node !is CoordinatorLayout) node = node.parent
        return node
    }

    /**
     * Resolves the behaviour attached to the sheet view again on each call, with no cached field.
     */
    private fun getBehaviour(): BottomSheetBehavior<View> = BottomSheetBehavior.from(getBottomSheetView())

    private fun setupClickListeners() {
        binding.webViewCloseButton.setOnClickListener {
            dispatch(WebViewStore.Intent.CloseButtonClicked)
        }
        binding.webViewRetryButton.setOnClickListener {
            dispatch(WebViewStore.Intent.RetryLoading)
        }
    }

    override fun render(binding: WebviewDialogLayoutBinding, model: WebViewUiModel) {
        // The language is applied once, on the first render, and the texts are then read again so
        // they match it; both steps run before the diff.
        applyLanguage()
        setTranslatableTexts()

        renderer.render(model)
    }

    override fun loadAnchor(anchor: String) {
        // quote turns the anchor into an escaped JS string literal; for example, anchor intro on
        // an empty hash gives location.hash += "intro", so the hash becomes #intro, while an
        // existing hash #a would become #aintro.
        val js = "location.hash += ${JSONObject.quote(anchor)};"
        binding.webViewContent.evaluateJavascript(js) { }
    }

    private fun renderError(binding: WebviewDialogLayoutBinding, error: Throwable?) {
        // The error title and the retry button are shown together whenever an error is present.
        binding.webViewErrorTitleTv.isVisible = error != null
        binding.webViewRetryButton.isVisible = error != null
    }

    private fun renderWebViewContent(binding: WebviewDialogLayoutBinding, content: WebViewPageDomainModel?) {
        // With null data the WebView is hidden and nothing is loaded.
        binding.webViewContent.isVisible = content != null

        content ?: return

        binding.webViewContent.loadDataWithBaseURL(null, content.htmlContent, "text/html", "UTF-8", null)
        // A new client replaces the old one on each data change; when the page finishes, it
        // reports OnPageLoaded and makes the WebView visible.
        binding.webViewContent.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dispatch(WebViewStore.Intent.OnPageLoaded)
                view?.isVisible = true
            }
        }
    }

    private fun renderLoading(binding: WebviewDialogLayoutBinding, isLoading: Boolean) {
        binding.webViewProgressBar.isVisible = isLoading
        // The animation is started and stopped in step with visibility.
        if (isLoading) {
            binding.webViewProgressBar.startAnimation()
        } else {
            binding.webViewProgressBar.stopAnimation()
        }
    }

    private fun renderCanDragged(canDragged: Boolean) {
        // Both flags follow the same value, so a sheet that cannot be dragged also cannot be
        // swiped away.
        getBehaviour().isDraggable = canDragged
        getBehaviour().isHideable = canDragged
    }

    /**
     * This flag is kept per instance, so the locale name is read only once and later locale
     * changes do not reach this view.
     */
    private var isLanguageApplied: Boolean = false

    private fun applyLanguage() {
        if (!isLanguageApplied) {
            applyLanguage(getContext(binding), localeNameProvider.getLocaleName())
            isLanguageApplied = true
        }
    }

    private fun renderTitle(binding: WebviewDialogLayoutBinding, title: String?) {
        binding.webViewTitleTv.text = title
        binding.webViewTitleTv.isVisible = title != null
    }

    private fun setupTouchListeners() {
        // On every scroll change, reports whether the content can still scroll up.
        binding.webViewContent.setOnScrollChangeListener { _, _, _, _, _ ->
            val canScrollUp = binding.webViewContent.canScrollVertically(SCROLL_UP_DIRECTION)
            dispatch(WebViewStore.Intent.OnWebViewContentScrolledStateChanged(canScrollUp))
        }

        // Forward touches on the dragger area to the bottom sheet so it can be dragged from there
        binding.webViewDraggerTouchArea.setOnTouchListener { _, event ->
            dispatch(WebViewStore.Intent.OnDraggerScrolling)
            // The event also goes to the behaviour's intercept with the coordinator and sheet, so
            // the behaviour tracks the gesture; returning false leaves the event unconsumed.
            getBehaviour().onInterceptTouchEvent(getCoordinator(), getBottomSheetView(), event)
            false
        }

        getBehaviour().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Only the expanded state is reported to the store; all other states are ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> dispatch(WebViewStore.Intent.OnBottomSheetStateExpanded)
                    else -> Unit
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun setTranslatableTexts() {
        binding.webViewCloseButton.setText(getTranslatableText(getContext(binding), webViewStrings.closeButtonText))
        binding.webViewErrorTitleTv.setText(getTranslatableText(getContext(binding), webViewStrings.errorMessageText))
        binding.webViewRetryButton.setText(getTranslatableText(getContext(binding), webViewStrings.retryButtonText))
    }

    private fun setupBottomSheet() {
        // Animates the layout changes that follow on the sheet's parent, if that parent is a
        // ViewGroup.
        TransitionManager.beginDelayedTransition(getBottomSheetView().parent as? ViewGroup)

        getBottomSheetView().updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
        getBehaviour().apply {
            // Skipping the collapsed state lets a hide go straight from expanded to hidden, and
            // the sheet opens already expanded.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {

        /**
         * A negative direction asks canScrollVertically about scrolling upward.
         */
        private const val SCROLL_UP_DIRECTION = -1
    }
}
