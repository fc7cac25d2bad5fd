/*
 * Builds the RecyclerView adapter for live results by handing a diff callback and three item
 * delegates, for championships, events and empty rows, to
 * KmmLiveResultsProvideModule.provideAdapter. The instance get() path resolves the four providers
 * and then calls the static provideAdapter. That static method also serves callers that already
 * hold the dependencies. The module's result is checked for null before it is returned.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.android.norlenor.base.adapters.BaseAdapter;
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsChampionshipsDelegate;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsEventsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KmmLiveResultsProvideModule_ProvideAdapterFactory implements Factory<BaseAdapter<Object, RecyclerView.ViewHolder>> {
  /**
   * The module instance is held directly, not through a provider, because its own method does the
   * building.
   */
  private final KmmLiveResultsProvideModule module;

  /**
   * Delegate and callback providers are resolved only inside get(), so constructing this factory
   * creates none of them.
   */
  private final Provider<DiffUtil.ItemCallback<Object>> diffCallbackProvider;

  private final Provider<KmmLiveResultsChampionshipsDelegate> liveResultsChampionshipsDelegateProvider;

  private final Provider<KmmLiveResultsEventsDelegate> liveResultsEventsDelegateProvider;

  private final Provider<EmptyDelegate> emptyDelegateProvider;

  public KmmLiveResultsProvideModule_ProvideAdapterFactory(KmmLiveResultsProvideModule module,
      Provider<DiffUtil.ItemCallback<Object>> diffCallbackProvider,
      Provider<KmmLiveResultsChampionshipsDelegate> liveResultsChampionshipsDelegateProvider,
      Provider<KmmLiveResultsEventsDelegate> liveResultsEventsDelegateProvider,
      Provider<EmptyDelegate> emptyDelegateProvider) {
    this.module = module;
    this.diffCallbackProvider = diffCallbackProvider;
    this.liveResultsChampionshipsDelegateProvider = liveResultsChampionshipsDelegateProvider;
    this.liveResultsEventsDelegateProvider = liveResultsEventsDelegateProvider;
    this.emptyDelegateProvider = emptyDelegateProvider;
  }

  @Override
  public BaseAdapter<Object, RecyclerView.ViewHolder> get() {
    // Resolves all four providers on each call, so whether callers share one adapter depends on
    // the module and on any scoping of these providers.
    return provideAdapter(module, diffCallbackProvider.get(), liveResultsChampionshipsDelegateProvider.get(), liveResultsEventsDelegateProvider.get(), emptyDelegateProvider.get());
  }

  public static KmmLiveResultsProvideModule_ProvideAdapterFactory create(
      KmmLiveResultsProvideModule module, Provider<DiffUtil.ItemCallback<Object>> diffCallbackProvider,
      Provider<KmmLiveResultsChampionshipsDelegate> liveResultsChampionshipsDelegateProvider,
      Provider<KmmLiveResultsEventsDelegate> liveResultsEventsDelegateProvider,
      Provider<EmptyDelegate> emptyDelegateProvider) {
    return new KmmLiveResultsProvideModule_ProvideAdapterFactory(module, diffCallbackProvider, liveResultsChampionshipsDelegateProvider, liveResultsEventsDelegateProvider, emptyDelegateProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all four
   * dependencies.
   */
  public static BaseAdapter<Object, RecyclerView.ViewHolder> provideAdapter(
      KmmLiveResultsProvideModule instance, DiffUtil.ItemCallback<Object> diffCallback,
      KmmLiveResultsChampionshipsDelegate liveResultsChampionshipsDelegate,
      KmmLiveResultsEventsDelegate liveResultsEventsDelegate, EmptyDelegate emptyDelegate) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(diffCallback, liveResultsChampionshipsDelegate, liveResultsEventsDelegate, emptyDelegate));
  }
}
