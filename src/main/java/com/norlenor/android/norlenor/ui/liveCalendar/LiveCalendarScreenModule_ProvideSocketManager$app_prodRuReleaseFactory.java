/*
 * Exposes the module's general socket provider as a Dagger Factory for ISocketManager. Each get
 * call asks the module again and rejects a null result.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarScreenModule_ProvideSocketManager$app_prodRuReleaseFactory implements Factory<ISocketManager> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(
      LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public ISocketManager get() {
    return provideSocketManager$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_ProvideSocketManager$app_prodRuReleaseFactory create(
      LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(module);
  }

  public static ISocketManager provideSocketManager$app_prodRuRelease(
      LiveCalendarScreenModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message. The
    // component's getSocketManager calls this helper directly, so its result is never null.
    return Preconditions.checkNotNull(instance.provideSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
