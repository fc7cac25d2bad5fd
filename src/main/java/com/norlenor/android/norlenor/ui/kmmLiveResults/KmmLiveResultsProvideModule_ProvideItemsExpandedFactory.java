/*
 * Obtains the Long-keyed ChampionshipsExpandedListener from
 * KmmLiveResultsProvideModule.provideItemsExpanded, which takes no dependencies. Both get() and
 * the static method delegate to the module.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults;

import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KmmLiveResultsProvideModule_ProvideItemsExpandedFactory implements Factory<ChampionshipsExpandedListener<Long>> {
  private final KmmLiveResultsProvideModule module;

  public KmmLiveResultsProvideModule_ProvideItemsExpandedFactory(KmmLiveResultsProvideModule module) {
    this.module = module;
  }

  @Override
  public ChampionshipsExpandedListener<Long> get() {
    return provideItemsExpanded(module);
  }

  public static KmmLiveResultsProvideModule_ProvideItemsExpandedFactory create(
      KmmLiveResultsProvideModule module) {
    return new KmmLiveResultsProvideModule_ProvideItemsExpandedFactory(module);
  }

  public static ChampionshipsExpandedListener<Long> provideItemsExpanded(
      KmmLiveResultsProvideModule instance) {
    // A null result from the module throws a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideItemsExpanded());
  }
}
