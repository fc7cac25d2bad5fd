/*
 * Hosts a web app screen built on the MVI pattern, with the binder and view supplied by injected
 * providers and the screen's url and name read from its arguments. The view instance doubles as
 * the back-button handler, so back presses reach it once the mviView delegate has created it.
 * While the fragment is started the bottom menu is hidden, and the view drives the toolbar and
 * full-screen state through the ScreenDecoration callbacks.
 */
package com.tortavan.modules.features.digitain.web

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviFragmentNoLabels
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.digitain.web.databinding.FragmentDigitainWebBinding
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType
import com.tortavan.modules.features.digitain.web.di.UiComponentFactory
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import com.tortavan.modules.features.digitain.web.store.data.ScreenMode
import com.norlenor.android.norlenor.base.utils.ui.addBackButtonHandler
import com.norlenor.android.norlenor.base.utils.ui.goFullScreen
import com.norlenor.android.norlenor.base.utils.ui.goNormalScreen
import com.norlenor.android.norlenor.base.utils.ui.setActivityActionBarHeader
import com.norlenor.android.norlenor.base.utils.ui.setBottomMenuVisibility
import com.norlenor.android.norlenor.base.utils.ui.setToolbarVisibility
import javax.inject.Inject
import javax.inject.Provider

class DigitainWebFragment
    : BaseMviFragmentNoLabels<DigitainWebIntent, DigitainWebState, DigitainWebIntent, DigitainWebState>(R.layout.fragment_digitain_web), ScreenDecoration {

    //MVI
    @Inject internal lateinit var mviBinderProvider: Provider<DigitainWebBinder>
    @Inject internal lateinit var mviViewProvider: Provider<DigitainWebView>

    // UI данного фрагмента
    internal val ui by viewBinding(FragmentDigitainWebBinding::bind)

    /**
     * обработчик нажатия кнопки НАЗАД для нужного отображения контента.
     */
    private var backButtonEventHandler: BackButtonEventHandler? = null

    // The factory calls mviBinderProvider only when the fragment's ViewModelStore holds no
    // DigitainWebBinder yet, so the same binder survives configuration changes.
    override val binder: DigitainWebBinder by viewModels {
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(DigitainWebBinder::class) { mviBinderProvider.get() }
        }.build()
    }

    //MVI
    override val viewImpl: TortaVanMviView<DigitainWebState, DigitainWebIntent> by mviView {
        // Storing the created view as the back handler compiles only because DigitainWebView is a
        // BackButtonEventHandler; the handler stays null until this delegate runs.
        mviViewProvider.get().also { backButtonEventHandler = it }
    }

    // Each read builds a new object whose url and name are taken eagerly, so a missing or
    // non-String argument throws IllegalStateException right away. For example, a bundle built
    // without ARG_WEB_APP_NAME fails on the first read of webAppArg.
    val webAppArg: WebAppType get() = object : WebAppType {
        override val url: String =
            arguments?.getSerializable(ARG_WEB_APP_URL) as? String ?: throw IllegalStateException(
                "Требуемый аргумент {$ARG_WEB_APP_URL} == null.")
        override val name: String =
            arguments?.getSerializable(ARG_WEB_APP_NAME) as? String ?: throw IllegalStateException(
                "Требуемый аргумент {$ARG_WEB_APP_NAME} == null.")
    }

    // Injection must run before super.onCreate so both lateinit providers are set before
    // base-class code can reach binder or viewImpl; otherwise access would throw
    // UninitializedPropertyAccessException.
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call makes a back press do nothing while backButtonEventHandler is still null.
        addBackButtonHandler { backButtonEventHandler?.onBackButtonPressed() }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, this keeps the bottom menu hidden exactly between start and stop.
        setBottomMenuVisibility(false)
    }

    override fun onStop() {
        // The menu is restored before super.onStop so the host sees it again as soon as this
        // screen stops.
        setBottomMenuVisibility(true)
        super.onStop()
    }

    override fun setScreenTitle(title: String) { setActivityActionBarHeader(title) }
    override fun setScreenMode(screenMode: ScreenMode) {
        // NORMAL_APP_LIST and NORMAL_BACK get identical handling, and any other value leaves the
        // toolbar and screen mode unchanged.
        when (screenMode) {
            ScreenMode.NORMAL_APP_LIST -> {
                setToolbarVisibility(true)
                goNormalScreen()
            }
            ScreenMode.NORMAL_BACK -> {
                setToolbarVisibility(true)
                goNormalScreen()
            }
            ScreenMode.FULL_SCREEN -> {
                /**Скрытие информационной панели (ActionBar)*/
                setToolbarVisibility(false)
                goFullScreen()
            }
            else -> { }
        }
    }

    // ---------------------------------------------------------------------------
    //.......................................ЖИЗНЕННЫЙ ЦИКЛ КОНЕЦ.................
    // ---------------------------------------------------------------------------




    // ---------------------------------------------------------------------------
    //.......................................Инъекции зависимостей НАЧАЛО.........
    // ---------------------------------------------------------------------------
    private fun injectDependencies() {
        // Fills the @Inject fields of this fragment.
        UiComponentFactory.create(this).inject(this)
    }

    // buildParamsBundle writes the same two keys that webAppArg reads, so a fragment given this
    // bundle as arguments can read its WebAppType.
    companion object {
        /**
         * Метод создания пакета параметров для взаимодействия между экранами.
         * @param webApp - параметры данного окна для внутреннего пользования в рамках DigitainWebFragment.
         */
        fun buildParamsBundle(webApp: WebAppType): Bundle = bundleOf(
            ARG_WEB_APP_URL to webApp.url,
            ARG_WEB_APP_NAME to webApp.name
        )
    }
}

/**
 * Both keys are file-private, so only the builder and the webAppArg getter use them.
 */
private const val ARG_WEB_APP_URL = "ARG_WEB_APP_URL"

private const val ARG_WEB_APP_NAME = "ARG_WEB_APP_NAME"
