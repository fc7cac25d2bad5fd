/*
 * Builds the web view page store with MVIKotlin's StoreFactory, from an executor made by
 * WebViewExecutorsFactory, the reducer and a starting State that carries the injected page
 * request. A bootstrapper dispatches Action.LoadPage when the store starts. The executor reports
 * progress to the reducer through the Message types declared here.
 */
package com.tortavan.modules.celebrity.webview

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.webview.WebViewStore.Intent
import com.tortavan.modules.celebrity.webview.WebViewStore.Label
import com.tortavan.modules.celebrity.webview.WebViewStore.State
import com.tortavan.modules.celebrity.webview.model.WebViewPageDomainModel
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest
import javax.inject.Inject

class WebViewStoreFactory @Inject constructor(
    private val mviLibraryStoreFactory: StoreFactory,
    private val executorFactory: WebViewExecutorsFactory,
    private val reducer: WebViewReducer,
    private val request: WebViewPageRequest
) {

    private val bootstrapper = SimpleBootstrapper(Action.LoadPage)

    /**
     * The anonymous object forwards every Store member to the store the library builds. With
     * autoInit false, the caller must call init before the bootstrapper fires and loading starts.
     */
    fun create(autoInit: Boolean = true): WebViewStore = object : WebViewStore, Store<Intent, State, Label> by mviLibraryStoreFactory.create(
        name = WEB_VIEW_STORE_TAG,
        initialState = getInitialState(),
        bootstrapper = bootstrapper,
        executorFactory = executorFactory.create(),
        reducer = reducer,
        autoInit = autoInit
    ) {}

    private fun getInitialState(): State = State(
        request = request
    )

    /**
     * Each Message is a change the executor hands to the reducer, such as a loaded page, an error
     * or a scroll or drag flag.
     */
    sealed interface Message {

        data class LoadingResult(val data: WebViewPageDomainModel) : Message

        data class SetIsWebViewCaneScrollUp(val webViewCaneScrollUp: Boolean) : Message

        data class SetIsBottomSheetCanDraggedByContent(val isCanDragged: Boolean) : Message

        data class Error(val error: Throwable) : Message

        object LoadingStarted : Message

        object ScrolledToAnchor : Message
    }

    interface Action {

        object LoadPage : Action
    }
}
