/*
 * Shows a web page screen inside a bottom sheet dialog built on an MVI base class. On attach it
 * reads the parcelable screen arguments from its bundle, maps them to a request and builds a DI
 * component that injects the binder provider and view factory. The binder comes from a view-model
 * factory that pulls an instance from that provider, and the view is built around the layout
 * binding. After the view is created, labels from the binder are handled for the view's lifetime
 * and the sheet opens fully expanded.
 */
package com.tortavan.modules.celebrity.webview.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviBottomSheet
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.webview.ui.databinding.WebviewDialogLayoutBinding
import com.tortavan.modules.celebrity.webview.ui.di.WebViewUiDomainComponentFactory
import com.tortavan.modules.celebrity.webview.ui.mappers.WebViewScreenArgumentsToRequestMapper
import com.tortavan.modules.celebrity.webview.ui.models.WebViewScreenArguments
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class WebViewBottomSheetFragment :
  BaseMviBottomSheet<WebViewScreenView>(R.layout.webview_dialog_layout) {

  @Inject
  internal lateinit var binderProvider: Provider<WebViewBinder>

  @Inject
  lateinit var viewFactory: WebViewScreenViewFactory

  private val argumentsMapper = WebViewScreenArgumentsToRequestMapper()

  /**
   * The initializer lambda reads binderProvider only when the view model is first created, by
   * which time onAttach has injected it.
   */
  private val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
    addInitializer(WebViewBinder::class) { binderProvider.get() }
  }.build()

  override val binder: WebViewBinder by viewModels(factoryProducer = { factory })

  private val binding: WebviewDialogLayoutBinding by viewBinding(WebviewDialogLayoutBinding::bind)
  override val viewImpl: WebViewScreenView by mviView {
    viewFactory.build(::binding)
  }

  override fun onAttach(context: Context) {
    val bundle = requireArguments()
    // Giving the bundle this module's class loader lets it unmarshal the argument type.
    bundle.classLoader = WebViewScreenArguments::class.java.classLoader
    // A missing argument throws here; newInstance is the shown way to store one.
    val screenArguments: WebViewScreenArguments = (
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(ARGUMENT_KEY, WebViewScreenArguments::class.java)
      } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable(ARGUMENT_KEY)
      }
    )!!
    // Injection runs before super.onAttach, so injected fields are set before the base class can
    // reach binder or view.
    WebViewUiDomainComponentFactory.create(
      context = requireContext(),
      request = screenArguments.let(argumentsMapper::map)
    ).inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, com.pelrora.new_ui_core_base_atom.R.style.webViewBottomSheetDialog4CornerRadiusTheme)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val labelHandler = WebViewLabelHandler(this, viewImpl)
    // Collection is bound to the view lifecycle, so it stops when the view is destroyed and starts
    // again when the view is recreated.
    viewLifecycleOwner.lifecycleScope.launch {
      binder.labels.collect { labelHandler.handle(it) }
    }

    (view.parent as? View)?.let { v ->
      val sheetBehavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(v)
      // A downward swipe from expanded goes straight to hidden instead of stopping at the
      // collapsed height.
      sheetBehavior.setSkipCollapsed(true)
      sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  companion object {
    private const val ARGUMENT_KEY = "WEB_VIEW_SCREEN_ARGUMENT_KEY"

    const val WEB_VIEW_FRAGMENT_TAG = "WEB_VIEW_FRAGMENT_TAG"

    fun newInstance(
      screenArguments: WebViewScreenArguments,
    ) = WebViewBottomSheetFragment().apply {
      arguments = bundleOf(
        ARGUMENT_KEY to screenArguments,
      )
    }
  }
}
