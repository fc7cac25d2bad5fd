/*
 * Builds RetryLoadingIntentExecutorDelegate objects around a WebViewRepository. The factory holds
 * a repository provider and resolves it only inside get(). That value is handed through
 * newInstance() to the delegate constructor, so each call creates a new delegate. Whether
 * delegates share a repository depends on what the provider returns.
 */
package com.tortavan.modules.celebrity.webview.delegates;

import com.tortavan.modules.celebrity.webview.WebViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryLoadingIntentExecutorDelegate_Factory implements Factory<RetryLoadingIntentExecutorDelegate> {
  /**
   * Kept as a provider so the repository is not fetched when the factory is created.
   */
  private final Provider<WebViewRepository> repositoryProvider;

  public RetryLoadingIntentExecutorDelegate_Factory(Provider<WebViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetryLoadingIntentExecutorDelegate get() {
    // Resolves the repository once per call and passes it, unchecked for null, to a newly built
    // delegate.
    return newInstance(repositoryProvider.get());
  }

  public static RetryLoadingIntentExecutorDelegate_Factory create(
      Provider<WebViewRepository> repositoryProvider) {
    return new RetryLoadingIntentExecutorDelegate_Factory(repositoryProvider);
  }

  public static RetryLoadingIntentExecutorDelegate newInstance(WebViewRepository repository) {
    return new RetryLoadingIntentExecutorDelegate(repository);
  }
}
