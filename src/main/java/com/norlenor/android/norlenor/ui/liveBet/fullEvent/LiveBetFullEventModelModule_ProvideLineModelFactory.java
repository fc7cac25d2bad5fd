/*
 * Lets callers ask for ILineFullEventsModel and receive whatever the module's provideLineModel
 * returns for a LineFullEventsModel taken from the line package. Each get() asks the provider for
 * that model and reruns the module method. The factory stores only the module and the provider.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetFullEventModelModule_ProvideLineModelFactory implements Factory<ILineFullEventsModel> {
  private final LiveBetFullEventModelModule module;

  private final Provider<LineFullEventsModel> lineFullEventsModelProvider;

  public LiveBetFullEventModelModule_ProvideLineModelFactory(
      LiveBetFullEventModelModule module,
      Provider<LineFullEventsModel> lineFullEventsModelProvider) {
    this.module = module;
    this.lineFullEventsModelProvider = lineFullEventsModelProvider;
  }

  @Override
  public ILineFullEventsModel get() {
    return provideLineModel(module, lineFullEventsModelProvider.get());
  }

  public static LiveBetFullEventModelModule_ProvideLineModelFactory create(
      LiveBetFullEventModelModule module,
      Provider<LineFullEventsModel> lineFullEventsModelProvider) {
    return new LiveBetFullEventModelModule_ProvideLineModelFactory(
        module, lineFullEventsModelProvider);
  }

  /** Proxies {@link LiveBetFullEventModelModule#provideLineModel(LineFullEventsModel)}. */
  public static ILineFullEventsModel provideLineModel(
      LiveBetFullEventModelModule instance, LineFullEventsModel lineFullEventsModel) {
    // A null result throws NullPointerException, so a caller of get() or of this static method
    // gets a model or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLineModel(lineFullEventsModel));
  }
}
