/*
 * Builds the live-bet events presenter by passing an INewsLiveBetEventsModel to the module's
 * providePresenter method. The model comes from a provider on each get, or is passed in directly
 * through the static form used by the component. A null presenter from the module is turned into a
 * NullPointerException.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<INewLiveBetEventsPresenter> {
  private final NewLiveBetScreenModule module;

  private final Provider<INewsLiveBetEventsModel> modelProvider;

  public NewLiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory(NewLiveBetScreenModule module,
      Provider<INewsLiveBetEventsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public INewLiveBetEventsPresenter get() {
    // Each get asks the model provider again, so presenters share a model only if that provider
    // returns the same one.
    return providePresenter$app_prodRuRelease(module, modelProvider.get());
  }

  public static NewLiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      NewLiveBetScreenModule module, Provider<INewsLiveBetEventsModel> modelProvider) {
    return new NewLiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module, modelProvider);
  }

  public static INewLiveBetEventsPresenter providePresenter$app_prodRuRelease(
      NewLiveBetScreenModule instance, INewsLiveBetEventsModel model) {
    // Guarantees a non-null presenter; a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
