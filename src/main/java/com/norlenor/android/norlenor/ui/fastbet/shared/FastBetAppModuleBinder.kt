/*
 * Connects the fast bet external store to a FastBetAppModuleView for the length of a view
 * lifecycle. The base ViewModelBinder receives the store, the app dispatchers, identity mappers
 * for state and intents, the logger and the build config. This class adds label delivery and a
 * clear step on teardown. Control runs through bindFlows when the view binds and through unbind
 * when it is released, which sends OnClear to the store before the base teardown.
 */
package com.norlenor.android.norlenor.ui.fastbet.shared

import android.content.Context
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * When no store is passed, one is built from the context's app dependencies through the fast bet
 * factory. That same instance goes to the base class and is used here for labels and OnClear.
 */
internal class FastBetAppModuleBinder(
    context: Context,
    private val apiStore: FastBetExternalApiStore = context.store()
) : ViewModelBinder<
        FastBetExternalApiStore.Intent,
        FastBetExternalApiStore.State,
        FastBetExternalApiStore.Label,
        FastBetExternalApiStore.Intent,
        FastBetExternalApiStore.State,
        FastBetAppModuleView
        >(
    apiStore,
    context.coroutineUtils().dispatcherProvider,
    // The store state is handed to the view unchanged
    StateToModelMapper<FastBetExternalApiStore.State, FastBetExternalApiStore.Intent, FastBetExternalApiStore.State> { state, _ -> state },
    { it },
    context.getLogger(),
    context.getAppDependenciesProvider().buildConfig
) {

    // Labels are collected on the main dispatcher, so handleLabel runs the router and callbacks on
    // the main thread.
    private val mainDispatcher: CoroutineDispatcher = context.coroutineUtils().dispatcherProvider.main()

    // Keeps the base bindings and adds a second binder scoped to the view lifecycle, just for
    // labels.
    override fun bindFlows(view: FastBetAppModuleView, viewLifecycle: Lifecycle) {
        super.bindFlows(view, viewLifecycle)
        // START_STOP starts this binding when the lifecycle starts and stops it when it stops, so
        // labels emitted while the view is stopped are not passed to handleLabel by it.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, mainDispatcher) {
            apiStore.labels bindTo view::handleLabel
        }
    }

    override fun unbind() {
        // OnClear goes straight to the store instead of through the view. It is sent before
        // super.unbind, so it reaches the store ahead of the base teardown.
        apiStore.accept(FastBetExternalApiStore.Intent.OnClear)
        super.unbind()
    }
}
