/*
 * Exposes the module's presenter provider as a Dagger Factory for IChampionshipsFragmentPresenter.
 * Both get and the static helper call the module on every request.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<IChampionshipsFragmentPresenter> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_ProvidePresenter$app_prodRuReleaseFactory(
      LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public IChampionshipsFragmentPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static IChampionshipsFragmentPresenter providePresenter$app_prodRuRelease(
      LiveCalendarScreenModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message. The
    // component's getPresenter calls this helper directly, so its result is never null.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
