/*
 * Supplies the full-event socket manager through its interface: get() obtains a concrete
 * LiveBetFullEventSocketManager from the provider and passes it to the module's
 * getLiveBetSocketManager, then null-checks the return. No instance is kept between calls, so
 * sharing one socket manager across injections depends on how the provider is scoped.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory
    implements Factory<ILiveBetFullEventSocketManager> {
  private final LiveBetFullEventModelModule module;

  private final Provider<LiveBetFullEventSocketManager>
      liveBetFullEventSocketManagerProvider;

  public LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory(
      LiveBetFullEventModelModule module,
      Provider<LiveBetFullEventSocketManager> liveBetFullEventSocketManagerProvider) {
    this.module = module;
    this.liveBetFullEventSocketManagerProvider = liveBetFullEventSocketManagerProvider;
  }

  @Override
  public ILiveBetFullEventSocketManager get() {
    // The provider is resolved first, so any cost of building the concrete manager is paid before
    // the module method runs.
    return getLiveBetSocketManager(
        module, liveBetFullEventSocketManagerProvider.get());
  }

  public static LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory create(
      LiveBetFullEventModelModule module,
      Provider<LiveBetFullEventSocketManager> liveBetFullEventSocketManagerProvider) {
    return new LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory(
        module, liveBetFullEventSocketManagerProvider);
  }

  public static ILiveBetFullEventSocketManager getLiveBetSocketManager(
      LiveBetFullEventModelModule instance,
      LiveBetFullEventSocketManager liveBetFullEventSocketManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(
        instance.getLiveBetSocketManager(liveBetFullEventSocketManager));
  }
}
