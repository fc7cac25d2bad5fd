package com.tortavan.modules.celebrity.webview

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.celebrity.webview.WebViewStore.Intent
import com.tortavan.modules.celebrity.webview.WebViewStore.Label
import com.tortavan.modules.celebrity.webview.WebViewStore.State
import com.tortavan.modules.celebrity.webview.model.WebViewPageDomainModel
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest

interface WebViewStore : Store<Intent, State, Label> {

    sealed interface Intent {

        /**
         * Кнопка закрытия экрана
         */
        data object CloseButtonClicked : Intent

        /**
         * Кнопка "Попробовать снова"
         */
        data object RetryLoading : Intent

        /**
         * Экран прогрузился и готов к работе
         */
        data object OnPageLoaded : Intent

        /**
         * BottomSheet перешёл в развёрнутое состояние
         */
        data object OnBottomSheetStateExpanded : Intent

        /**
         * Дравер находится в подвижном состоянии
         */
        data object OnDraggerScrolling : Intent

        /**
         * Дравер прекратил движение
         */
        data object OnDraggerScrollStopped : Intent

        /**
         * Изменилось состояние прокрутки контента веб вью: может ли он прокручиваться вверх
         */
        data class OnWebViewContentScrolledStateChanged(val isWebViewCanScrollUp: Boolean) : Intent
    }

    /**
     * Only request has no default, so every state must be created with the page request it loads.
     */
    data class State(
        val isLoading: Boolean = false,
        val data: WebViewPageDomainModel? = null,
        val error: Throwable? = null,
        val request: WebViewPageRequest,
        val isScrolledToAnchor: Boolean = false,
        val isBottomSheetCanDraggedByContent: Boolean = false,
        val isWebViewCanScrollUp: Boolean = false,
    )

    /**
     * One-off events for the view, not kept in State.
     */
    sealed interface Label {

        /**
         * Нужно проскроллить к якорю
         */
        class ScrollToAnchor(val anchor: String) : Label

        /**
         * Нужно закрыть экран
         */
        object CloseScreen : Label
    }
}

/**
 * Store name passed to MVIKotlin, used to tell this store apart in logs.
 */
internal const val WEB_VIEW_STORE_TAG = "WebViewStore"
