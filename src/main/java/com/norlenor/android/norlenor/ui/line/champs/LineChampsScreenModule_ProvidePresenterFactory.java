/*
 * Supplies IChampionshipsFragmentPresenter as a Dagger Factory: each get() takes a
 * LineChampsFragmentPresenter from the provider, runs it through the module's providePresenter and
 * returns the result, so the champs screen gets its presenter by the interface declared in the
 * sport package. The static create and providePresenter give callers the same two steps without
 * the constructor or a factory instance.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentPresenter;
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineChampsScreenModule} provides with {@code providePresenter}.
 */
public final class LineChampsScreenModule_ProvidePresenterFactory implements Factory<IChampionshipsFragmentPresenter> {
  private final LineChampsScreenModule module;

  private final Provider<LineChampsFragmentPresenter> lineChampsFragmentPresenterProvider;

  public LineChampsScreenModule_ProvidePresenterFactory(LineChampsScreenModule module,
      Provider<LineChampsFragmentPresenter> lineChampsFragmentPresenterProvider) {
    this.module = module;
    this.lineChampsFragmentPresenterProvider = lineChampsFragmentPresenterProvider;
  }

  @Override
  public IChampionshipsFragmentPresenter get() {
    // A new provider call happens on each get(), and no presenter is cached in this class.
    return providePresenter(module, lineChampsFragmentPresenterProvider.get());
  }

  public static LineChampsScreenModule_ProvidePresenterFactory create(LineChampsScreenModule module,
      Provider<LineChampsFragmentPresenter> lineChampsFragmentPresenterProvider) {
    return new LineChampsScreenModule_ProvidePresenterFactory(module, lineChampsFragmentPresenterProvider);
  }

  public static IChampionshipsFragmentPresenter providePresenter(LineChampsScreenModule instance,
      LineChampsFragmentPresenter lineChampsFragmentPresenter) {
    // A null from the module ends here with NullPointerException instead of reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(lineChampsFragmentPresenter));
  }
}
