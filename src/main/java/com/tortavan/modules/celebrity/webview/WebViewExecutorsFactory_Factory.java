/*
 * Builds a WebViewExecutorsFactory from a DispatchersProvider, a Logger and two sets of executor
 * delegates, one for actions and one for intents, each typed to the web view store's State,
 * Message and Label. The dispatchers and logger are resolved eagerly in get(). The two delegate
 * sets are passed on as providers, so the constructed factory chooses when to read them.
 */
package com.tortavan.modules.celebrity.webview;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class WebViewExecutorsFactory_Factory implements Factory<WebViewExecutorsFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Set of action delegates, kept as a provider of the whole set; its type parameters must match
   * WebViewStoreFactory.Action and the store's State, Message and Label exactly for the binding to
   * resolve.
   */
  private final Provider<Set<ActionCoroutineExecutorDelegate<WebViewStoreFactory.Action, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> actionDelegatesProvider;

  private final Provider<Set<IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> intentDelegatesProvider;

  public WebViewExecutorsFactory_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<WebViewStoreFactory.Action, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> intentDelegatesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.actionDelegatesProvider = actionDelegatesProvider;
    this.intentDelegatesProvider = intentDelegatesProvider;
  }

  @Override
  public WebViewExecutorsFactory get() {
    // Only the dispatchers and logger are resolved here. The two set providers are handed over
    // unresolved, so building this object does not read the delegate sets; WebViewExecutorsFactory
    // calls get() on them itself.
    return newInstance(dispatchersProvider.get(), loggerProvider.get(), actionDelegatesProvider, intentDelegatesProvider);
  }

  public static WebViewExecutorsFactory_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<WebViewStoreFactory.Action, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> intentDelegatesProvider) {
    return new WebViewExecutorsFactory_Factory(dispatchersProvider, loggerProvider, actionDelegatesProvider, intentDelegatesProvider);
  }

  public static WebViewExecutorsFactory newInstance(DispatchersProvider dispatchersProvider,
      Logger logger,
      Provider<Set<ActionCoroutineExecutorDelegate<WebViewStoreFactory.Action, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> intentDelegatesProvider) {
    // newInstance takes the delegate sets as providers too, so direct callers must also pass
    // providers rather than sets.
    return new WebViewExecutorsFactory(dispatchersProvider, logger, actionDelegatesProvider, intentDelegatesProvider);
  }
}
