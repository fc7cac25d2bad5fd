/*
 * Exposes the module's model provider as a Dagger Factory for IChampionshipsFragmentModel. Both
 * get and the static helper call the module on every request.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<IChampionshipsFragmentModel> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_ProvideModel$app_prodRuReleaseFactory(
      LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public IChampionshipsFragmentModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  public static IChampionshipsFragmentModel provideModel$app_prodRuRelease(
      LiveCalendarScreenModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message. The
    // component's getModel calls this helper directly, so its result is never null.
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
