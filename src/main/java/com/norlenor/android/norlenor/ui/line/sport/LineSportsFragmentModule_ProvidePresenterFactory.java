/*
 * Supplies the ISportsFragmentPresenter binding: get() obtains a LineFragmentPresenter from its
 * provider, passes it to the module's providePresenter and returns the result, so callers depend
 * only on the sports presenter interface.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentPresenter;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineSportsFragmentModule} provides with {@code providePresenter}.
 */
public final class LineSportsFragmentModule_ProvidePresenterFactory implements Factory<ISportsFragmentPresenter> {
  /**
   * The module is kept once and used for every get().
   */
  private final LineSportsFragmentModule module;

  private final Provider<LineFragmentPresenter> lineFragmentPresenterProvider;

  public LineSportsFragmentModule_ProvidePresenterFactory(LineSportsFragmentModule module,
      Provider<LineFragmentPresenter> lineFragmentPresenterProvider) {
    this.module = module;
    this.lineFragmentPresenterProvider = lineFragmentPresenterProvider;
  }

  @Override
  public ISportsFragmentPresenter get() {
    // One provider call per get(); repeated calls share a presenter only if that binding does.
    return providePresenter(module, lineFragmentPresenterProvider.get());
  }

  public static LineSportsFragmentModule_ProvidePresenterFactory create(
      LineSportsFragmentModule module,
      Provider<LineFragmentPresenter> lineFragmentPresenterProvider) {
    return new LineSportsFragmentModule_ProvidePresenterFactory(module, lineFragmentPresenterProvider);
  }

  public static ISportsFragmentPresenter providePresenter(LineSportsFragmentModule instance,
      LineFragmentPresenter lineFragmentPresenter) {
    // NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(lineFragmentPresenter));
  }
}
