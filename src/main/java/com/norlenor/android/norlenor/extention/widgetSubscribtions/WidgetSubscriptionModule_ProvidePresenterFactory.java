/*
 * Exposes the module's providePresenter as a Factory of the presenter. get and the static helper
 * both call the module without arguments, one call per request.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions;

import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetSubscriptionModule_ProvidePresenterFactory implements Factory<IWidgetSubscriptionPresenter> {
  private final WidgetSubscriptionModule module;

  public WidgetSubscriptionModule_ProvidePresenterFactory(WidgetSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public IWidgetSubscriptionPresenter get() {
    return providePresenter(module);
  }

  public static WidgetSubscriptionModule_ProvidePresenterFactory create(WidgetSubscriptionModule module) {
    return new WidgetSubscriptionModule_ProvidePresenterFactory(module);
  }

  /**
   * Proxies {@link WidgetSubscriptionModule#providePresenter()}.
   */
  public static IWidgetSubscriptionPresenter providePresenter(WidgetSubscriptionModule instance) {
    // A null result from the module raises NullPointerException here, so getPresenter in
    // DaggerIWidgetSubscriptionComponent never returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
