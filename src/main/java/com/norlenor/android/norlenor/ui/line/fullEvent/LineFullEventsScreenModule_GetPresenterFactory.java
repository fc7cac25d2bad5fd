/*
 * Turns the getPresenter method of LineFullEventsScreenModule into a factory that yields
 * ILineFullEventsPresenter. Each get() obtains a LineFullEventsPresenter from its provider and
 * passes it through the module.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent;

import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LineFullEventsScreenModule_GetPresenterFactory implements Factory<ILineFullEventsPresenter> {
  private final LineFullEventsScreenModule module;

  private final Provider<LineFullEventsPresenter> lineFullEventsPresenterProvider;

  public LineFullEventsScreenModule_GetPresenterFactory(LineFullEventsScreenModule module,
      Provider<LineFullEventsPresenter> lineFullEventsPresenterProvider) {
    this.module = module;
    this.lineFullEventsPresenterProvider = lineFullEventsPresenterProvider;
  }

  @Override
  public ILineFullEventsPresenter get() {
    // Asks the provider again on each call; whether the presenter is shared depends on that
    // provider's scope.
    return getPresenter(module, lineFullEventsPresenterProvider.get());
  }

  public static LineFullEventsScreenModule_GetPresenterFactory create(
      LineFullEventsScreenModule module,
      Provider<LineFullEventsPresenter> lineFullEventsPresenterProvider) {
    return new LineFullEventsScreenModule_GetPresenterFactory(module, lineFullEventsPresenterProvider);
  }

  /**
   * Usable without a factory instance, by callers that already hold the module and a presenter.
   */
  public static ILineFullEventsPresenter getPresenter(LineFullEventsScreenModule instance,
      LineFullEventsPresenter lineFullEventsPresenter) {
    // If the module returns null, an exception is raised here instead of the null being passed on.
    return Preconditions.checkNotNullFromProvides(instance.getPresenter(lineFullEventsPresenter));
  }
}
