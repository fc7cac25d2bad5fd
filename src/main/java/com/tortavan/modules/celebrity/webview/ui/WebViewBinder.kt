/*
 * Connects the web view store to WebViewScreenView by handing the ViewModelBinder base class the
 * store, dispatchers, logger, build config and a mapper from store state to WebViewUiModel. The
 * class adds no members of its own, so all of its behaviour comes from that base class.
 */
package com.tortavan.modules.celebrity.webview.ui

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import com.tortavan.modules.celebrity.webview.WebViewStore
import com.tortavan.modules.celebrity.webview.ui.mappers.WebViewStateToModelMapper
import com.tortavan.modules.celebrity.webview.ui.models.WebViewUiModel

import javax.inject.Inject

/**
 * WebViewStore.Intent appears twice among the type arguments. The { it } lambda passed to the base
 * returns each value unchanged, so no translation step sits between those two Intent types.
 */
class WebViewBinder @Inject constructor(
        dispatchersProvider: DispatchersProvider,
        logger: Logger,
        fastBetStore: WebViewStore,
        webViewStateToModelMapper: WebViewStateToModelMapper,
        appConfig: ApplicationBuildConfig
) : ViewModelBinder<WebViewStore.Intent, WebViewStore.State, WebViewStore.Label, WebViewStore.Intent, WebViewUiModel, WebViewScreenView>(
        fastBetStore,
        dispatchersProvider,
        webViewStateToModelMapper,
        { it },
        logger,
        appConfig
)
