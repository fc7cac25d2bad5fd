/*
 * Creates NewLiveBetEventsPresenter instances, each from a model taken from the stored provider
 * when get is called. No presenter is cached, so two get calls give two presenters.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLiveBetEventsPresenter_Factory implements Factory<NewLiveBetEventsPresenter> {
  private final Provider<INewsLiveBetEventsModel> modelProvider;

  public NewLiveBetEventsPresenter_Factory(Provider<INewsLiveBetEventsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public NewLiveBetEventsPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static NewLiveBetEventsPresenter_Factory create(
      Provider<INewsLiveBetEventsModel> modelProvider) {
    return new NewLiveBetEventsPresenter_Factory(modelProvider);
  }

  /**
   * Takes the model directly, so a caller holding a model can build a presenter without a
   * provider.
   */
  public static NewLiveBetEventsPresenter newInstance(INewsLiveBetEventsModel model) {
    return new NewLiveBetEventsPresenter(model);
  }
}
