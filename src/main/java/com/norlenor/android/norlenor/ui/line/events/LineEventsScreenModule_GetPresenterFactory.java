/*
 * Adapts the getPresenter binding of LineEventsScreenModule. Each get() pulls a
 * LineEventsPresenter from its provider and hands it to the module, which exposes it as
 * ILineEventsPresenter.
 */
package com.norlenor.android.norlenor.ui.line.events;

import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsPresenter;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LineEventsScreenModule_GetPresenterFactory implements Factory<ILineEventsPresenter> {
  private final LineEventsScreenModule module;

  private final Provider<LineEventsPresenter> lineEventsPresenterProvider;

  public LineEventsScreenModule_GetPresenterFactory(LineEventsScreenModule module,
      Provider<LineEventsPresenter> lineEventsPresenterProvider) {
    this.module = module;
    this.lineEventsPresenterProvider = lineEventsPresenterProvider;
  }

  @Override
  public ILineEventsPresenter get() {
    // Each call makes a new request to the provider; any reuse of the presenter is up to that
    // provider.
    return getPresenter(module, lineEventsPresenterProvider.get());
  }

  public static LineEventsScreenModule_GetPresenterFactory create(LineEventsScreenModule module,
      Provider<LineEventsPresenter> lineEventsPresenterProvider) {
    return new LineEventsScreenModule_GetPresenterFactory(module, lineEventsPresenterProvider);
  }

  /**
   * Usable without a factory instance, by callers that already hold the module and a presenter.
   */
  public static ILineEventsPresenter getPresenter(LineEventsScreenModule instance,
      LineEventsPresenter lineEventsPresenter) {
    // If the module returns null, an exception is thrown here instead of the null being returned
    // to injectors.
    return Preconditions.checkNotNullFromProvides(instance.getPresenter(lineEventsPresenter));
  }
}
