/*
 * Builds LoadPageActionExecutorDelegate objects that depend on a WebViewRepository. The factory
 * keeps a provider for the repository and asks it for a value only when get() runs. That value is
 * passed through newInstance() to the delegate constructor, so each get() returns a new delegate.
 */
package com.tortavan.modules.celebrity.webview.delegates;

import com.tortavan.modules.celebrity.webview.WebViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPageActionExecutorDelegate_Factory implements Factory<LoadPageActionExecutorDelegate> {
  /**
   * Stored unresolved, so the repository is obtained per get() call rather than when the factory
   * is made.
   */
  private final Provider<WebViewRepository> repositoryProvider;

  public LoadPageActionExecutorDelegate_Factory(Provider<WebViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPageActionExecutorDelegate get() {
    // One provider lookup per call; a null repository from the provider is passed on unchecked.
    return newInstance(repositoryProvider.get());
  }

  public static LoadPageActionExecutorDelegate_Factory create(
      Provider<WebViewRepository> repositoryProvider) {
    return new LoadPageActionExecutorDelegate_Factory(repositoryProvider);
  }

  public static LoadPageActionExecutorDelegate newInstance(WebViewRepository repository) {
    return new LoadPageActionExecutorDelegate(repository);
  }
}
