package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp;

import dagger.internal.Factory;

/**
 * Builds a new presenter on every get(); the presenter takes no arguments and builds its own model
 * and subscriptions.
 */
public final class WidgetSubscriptionPresenter_Factory implements Factory<WidgetSubscriptionPresenter> {
  private static final WidgetSubscriptionPresenter_Factory INSTANCE = new WidgetSubscriptionPresenter_Factory();

  @Override
  public WidgetSubscriptionPresenter get() {
    return newInstance();
  }

  public static WidgetSubscriptionPresenter_Factory create() {
    return INSTANCE;
  }

  public static WidgetSubscriptionPresenter newInstance() {
    return new WidgetSubscriptionPresenter();
  }
}
