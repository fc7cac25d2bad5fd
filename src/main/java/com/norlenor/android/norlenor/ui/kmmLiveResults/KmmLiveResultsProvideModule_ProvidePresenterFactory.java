/*
 * Builds the KmmLiveResultsFragmentPresenter by passing a CompositeDisposable, the screen model, a
 * Long-keyed expanded-championships listener and a GetCudCookieUseCase to
 * KmmLiveResultsProvideModule.providePresenter. get() resolves the four providers in that order
 * and calls the static providePresenter. providePresenter calls the module and rejects a null
 * result. Nothing is cached here, so each get() call goes back to the module.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults;

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsFragmentModel;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class KmmLiveResultsProvideModule_ProvidePresenterFactory implements Factory<KmmLiveResultsFragmentPresenter> {
  private final KmmLiveResultsProvideModule module;

  /**
   * The disposable container comes from its own provider, so whether the presenter shares it with
   * others depends on how that provider is bound.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<IKmmLiveResultsFragmentModel> modelProvider;

  /**
   * Typed as the IChampionshipsExpandedListener interface, so any binding of that interface for
   * Long keys can satisfy it.
   */
  private final Provider<IChampionshipsExpandedListener<Long>> itemsExpandedProvider;

  private final Provider<GetCudCookieUseCase> getCudCookieUseCaseProvider;

  public KmmLiveResultsProvideModule_ProvidePresenterFactory(KmmLiveResultsProvideModule module,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IKmmLiveResultsFragmentModel> modelProvider,
      Provider<IChampionshipsExpandedListener<Long>> itemsExpandedProvider,
      Provider<GetCudCookieUseCase> getCudCookieUseCaseProvider) {
    this.module = module;
    this.subscriptionsProvider = subscriptionsProvider;
    this.modelProvider = modelProvider;
    this.itemsExpandedProvider = itemsExpandedProvider;
    this.getCudCookieUseCaseProvider = getCudCookieUseCaseProvider;
  }

  @Override
  public KmmLiveResultsFragmentPresenter get() {
    // Provider calls run left to right, so a failing model provider stops the call before the
    // listener and use case are requested.
    return providePresenter(module, subscriptionsProvider.get(), modelProvider.get(), itemsExpandedProvider.get(), getCudCookieUseCaseProvider.get());
  }

  public static KmmLiveResultsProvideModule_ProvidePresenterFactory create(
      KmmLiveResultsProvideModule module, Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IKmmLiveResultsFragmentModel> modelProvider,
      Provider<IChampionshipsExpandedListener<Long>> itemsExpandedProvider,
      Provider<GetCudCookieUseCase> getCudCookieUseCaseProvider) {
    return new KmmLiveResultsProvideModule_ProvidePresenterFactory(module, subscriptionsProvider, modelProvider, itemsExpandedProvider, getCudCookieUseCaseProvider);
  }

  public static KmmLiveResultsFragmentPresenter providePresenter(KmmLiveResultsProvideModule instance,
      CompositeDisposable subscriptions, IKmmLiveResultsFragmentModel model,
      IChampionshipsExpandedListener<Long> itemsExpanded,
      GetCudCookieUseCase getCudCookieUseCase) {
    // A null presenter from the module throws a NullPointerException here instead of reaching the
    // injector.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(subscriptions, model, itemsExpanded, getCudCookieUseCase));
  }
}
