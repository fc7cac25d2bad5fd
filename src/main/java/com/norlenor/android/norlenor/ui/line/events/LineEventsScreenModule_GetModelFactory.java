/*
 * Adapts the getModel binding of LineEventsScreenModule into a factory. get() takes a
 * LineEventsModel from its provider and passes it through the module, which returns it typed as
 * ILineEventsModel.
 */
package com.norlenor.android.norlenor.ui.line.events;

import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LineEventsScreenModule_GetModelFactory implements Factory<ILineEventsModel> {
  /**
   * The same module instance has its getModel method called on every get().
   */
  private final LineEventsScreenModule module;

  private final Provider<LineEventsModel> lineEventsModelProvider;

  public LineEventsScreenModule_GetModelFactory(LineEventsScreenModule module,
      Provider<LineEventsModel> lineEventsModelProvider) {
    this.module = module;
    this.lineEventsModelProvider = lineEventsModelProvider;
  }

  @Override
  public ILineEventsModel get() {
    return getModel(module, lineEventsModelProvider.get());
  }

  public static LineEventsScreenModule_GetModelFactory create(LineEventsScreenModule module,
      Provider<LineEventsModel> lineEventsModelProvider) {
    return new LineEventsScreenModule_GetModelFactory(module, lineEventsModelProvider);
  }

  public static ILineEventsModel getModel(LineEventsScreenModule instance,
      LineEventsModel lineEventsModel) {
    // checkNotNullFromProvides throws if the module returns null, so a null model never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.getModel(lineEventsModel));
  }
}
