/*
 * Supplies ILiveBetFullEventRestApiManager by handing the module two concrete REST managers, a
 * plain one and a union one, and returning the module's null-checked result. Both providers are
 * called on every get(), plain first and then union, whatever the module then does with them.
 * create stores the module and both providers and nothing else, so the factory adds no caching.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiUnionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetFullEventModelModule_GetRestApiManagerFactory
    implements Factory<ILiveBetFullEventRestApiManager> {
  private final LiveBetFullEventModelModule module;

  private final Provider<LiveBetFullEventRestApiManager>
      liveBetFullEventRestApiManagerProvider;

  /**
   * Asked on every get() alongside the plain manager provider, so its object is built or fetched
   * even if the module returns the other one.
   */
  private final Provider<LiveBetFullEventRestApiUnionManager>
      unionRestApiManagerProvider;

  public LiveBetFullEventModelModule_GetRestApiManagerFactory(
      LiveBetFullEventModelModule module,
      Provider<LiveBetFullEventRestApiManager> liveBetFullEventRestApiManagerProvider,
      Provider<LiveBetFullEventRestApiUnionManager> unionRestApiManagerProvider) {
    this.module = module;
    this.liveBetFullEventRestApiManagerProvider = liveBetFullEventRestApiManagerProvider;
    this.unionRestApiManagerProvider = unionRestApiManagerProvider;
  }

  @Override
  public ILiveBetFullEventRestApiManager get() {
    return getRestApiManager(
        module,
        liveBetFullEventRestApiManagerProvider.get(),
        unionRestApiManagerProvider.get());
  }

  public static LiveBetFullEventModelModule_GetRestApiManagerFactory create(
      LiveBetFullEventModelModule module,
      Provider<LiveBetFullEventRestApiManager> liveBetFullEventRestApiManagerProvider,
      Provider<LiveBetFullEventRestApiUnionManager> unionRestApiManagerProvider) {
    return new LiveBetFullEventModelModule_GetRestApiManagerFactory(
        module, liveBetFullEventRestApiManagerProvider, unionRestApiManagerProvider);
  }

  public static ILiveBetFullEventRestApiManager getRestApiManager(
      LiveBetFullEventModelModule instance,
      LiveBetFullEventRestApiManager liveBetFullEventRestApiManager,
      LiveBetFullEventRestApiUnionManager unionRestApiManager) {
    // A null from getRestApiManager becomes a NullPointerException here, so injection fails at
    // once instead of leaving a null manager in the receiving object.
    return Preconditions.checkNotNullFromProvides(
        instance.getRestApiManager(
            liveBetFullEventRestApiManager, unionRestApiManager));
  }
}
