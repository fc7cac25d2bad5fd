/*
 * Turns the getModel method of LineFullEventsScreenModule into a factory. get() takes a
 * LineFullEventsModel from the provider, runs it through the module and returns the result typed
 * as ILineFullEventsModel.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent;

import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LineFullEventsScreenModule_GetModelFactory implements Factory<ILineFullEventsModel> {
  /**
   * The same module object is reused for every get() call.
   */
  private final LineFullEventsScreenModule module;

  private final Provider<LineFullEventsModel> lineFullEventsModelProvider;

  public LineFullEventsScreenModule_GetModelFactory(LineFullEventsScreenModule module,
      Provider<LineFullEventsModel> lineFullEventsModelProvider) {
    this.module = module;
    this.lineFullEventsModelProvider = lineFullEventsModelProvider;
  }

  @Override
  public ILineFullEventsModel get() {
    return getModel(module, lineFullEventsModelProvider.get());
  }

  /**
   * Static creator that takes the same arguments as the constructor.
   */
  public static LineFullEventsScreenModule_GetModelFactory create(
      LineFullEventsScreenModule module,
      Provider<LineFullEventsModel> lineFullEventsModelProvider) {
    return new LineFullEventsScreenModule_GetModelFactory(module, lineFullEventsModelProvider);
  }

  public static ILineFullEventsModel getModel(LineFullEventsScreenModule instance,
      LineFullEventsModel lineFullEventsModel) {
    // The module's result is checked by checkNotNullFromProvides, which throws instead of
    // returning null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.getModel(lineFullEventsModel));
  }
}
