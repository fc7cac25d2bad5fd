/*
 * Exposes the module's REST API manager provider as a Dagger Factory for
 * ILiveCalendarRestApiManager. Each get call goes through the static helper, which calls the
 * module and throws on a null result.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarScreenModule_GetRestApiManager$app_prodRuReleaseFactory implements Factory<ILiveCalendarRestApiManager> {
  /**
   * The module is held here and asked again on every get call. Nothing is cached in the factory
   * itself.
   */
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_GetRestApiManager$app_prodRuReleaseFactory(
      LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveCalendarRestApiManager get() {
    return getRestApiManager$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_GetRestApiManager$app_prodRuReleaseFactory create(
      LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_GetRestApiManager$app_prodRuReleaseFactory(module);
  }

  public static ILiveCalendarRestApiManager getRestApiManager$app_prodRuRelease(
      LiveCalendarScreenModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message. The
    // component's getRestApiManager relies on this check.
    return Preconditions.checkNotNull(instance.getRestApiManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
